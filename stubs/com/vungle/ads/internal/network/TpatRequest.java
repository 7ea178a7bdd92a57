// Stand-in for a Vungle internal (TpatRequest).
package com.vungle.ads.internal.network;

public class TpatRequest {
}
