// Stand-in for an AppLovin internal (mediation.ads.a_2 and its listener wrapper a_3).
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
