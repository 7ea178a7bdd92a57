// Stand-in for a Vungle internal (AdPayload).
package com.vungle.ads.internal.model;

public class AdPayload {
}
