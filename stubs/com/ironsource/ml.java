// Stand-in for an ironSource internal (ml).
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdInfo;

public class ml {
    public static void j(boolean flag, LevelPlayAdInfo adInfo, ml listener) {
    }
}
