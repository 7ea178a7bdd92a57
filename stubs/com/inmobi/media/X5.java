// Stand-in for an InMobi internal (X5).
package com.inmobi.media;

public class X5 {
    public static void a(X5 t) {
    }

    public static void b(X5 t) {
    }

    public static void c(X5 t) {
    }

    public static void a(X5 t, String s) {
    }

    public static void b(X5 t, String s) {
    }

    public static void a(X5 t, boolean flag, String s) {
    }

    public static void b(X5 t, boolean flag, String s) {
    }

    public static void a(X5 t, String s1, String s2) {
    }

    public static void b(X5 t, String s1, String s2) {
    }

    public static void c(X5 t, String s1, String s2) {
    }

    public static void d(X5 t, String s1, String s2) {
    }
}
