// Stand-in for an AppLovin internal (z0_2).
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import app.dispatch3.GlobalLayoutHandler;

public class z0_2 {
    public static void a(z0_2 t, View view, FrameLayout frame) {
    }

    public static void e(z0_2 t, View view, FrameLayout frame, ViewTreeObserver observer, GlobalLayoutHandler listener) {
    }
}
