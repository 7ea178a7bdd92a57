// Stand-in for an AppLovin internal (c0_2).
package com.applovin.impl;

public class c0_2 {
    public static void a(c0_2 t, boolean flag, Runnable action) {
    }
}
