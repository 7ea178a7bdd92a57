// Stands in for R8 outlines of Moloco's MRAID state enum (obfuscated name): null check and name of a state (1 loading .. 5 hidden).
package com.mbridge.msdk.video.bt.component;

public final class e_2 {
  private static final String[] NAMES = {"loading", "default", "expanded", "resized", "hidden"};

  public static void p(int value, String name) {
    if (value == 0) {
      throw new NullPointerException(name);
    }
  }

  public static String a(int state) {
    return NAMES[state - 1];
  }
}
