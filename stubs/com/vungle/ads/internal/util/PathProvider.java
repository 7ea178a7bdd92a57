// Stand-in for a Vungle internal (PathProvider).
package com.vungle.ads.internal.util;

public class PathProvider {
}
