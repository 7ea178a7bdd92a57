package com.cb.CharmingNutSort;

import android.os.Bundle;

import app.bootstrap.TaggedHolder;
import app.consent.ConsentManager;
import app.support.ServiceLocator;

import com.nf.activity.ActivityBase;
import com.nf.google.GooglePlayCoreMgr;

/**
 * The game's activity: the SDK host with the splash and debug overlay. It starts Play Core, then
 * consent, whose answer starts the SDKs through the callback that ActivityBase handed to AppDelegate.
 */
public class AppActivity extends ActivityBase {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        renderView();
        GooglePlayCoreMgr.getInstance().initActivity();
        ConsentManager consentManager = new ConsentManager();
        ServiceLocator.getAdapterManager().addAdapters("nf_google_cmp", consentManager);
        consentManager.loadConsent(this, 0, (TaggedHolder) ServiceLocator.getAppDelegate().adCallback);
    }
}
