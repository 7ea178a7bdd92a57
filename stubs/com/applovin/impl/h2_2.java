// Stand-in for an AppLovin internal (h2_2).
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.lifecycle.o_2;
import com.applovin.sdk.AppLovinAd;

public class h2_2 {
    public static void b(h2_2 t, o_2 lifecycle, AppLovinAd ad, ViewGroup parent, Activity activity) {
    }
}
