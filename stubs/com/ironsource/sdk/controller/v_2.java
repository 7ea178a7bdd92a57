// Stand-in for an ironSource internal (v_2 and its nested r_2).
package com.ironsource.sdk.controller;

public class v_2 {
    public static class r_2 {
        public static void b(r_2 t, boolean flag, String message) {
        }

        public static void c(r_2 t, boolean flag, String token, String domain) {
        }
    }
}
