package com.cb.CharmingNutSort;

import android.os.Bundle;

import com.nf.activity.ActivityBase;

/** The game's activity: the SDK host with the splash and debug overlay. */
public class AppActivity extends ActivityBase {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        renderView();
    }
}
