// Stand-in for a Vungle internal (NativeAdPresenter).
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    public static void a(NativeAdPresenter t, DialogInterface dialog, int which) {
    }
}
