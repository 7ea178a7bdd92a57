package com.cb.CharmingNutSort;

import android.content.Intent;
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
        TaggedHolder sdkStart = (TaggedHolder) ServiceLocator.getAppDelegate().adCallback;
        // Consent answers 0 when its info is loaded and again with its final answer: the SDKs start once, on that.
        consentManager.loadConsent(this, 0, (code, msg) -> {
            if (code != 0) {
                sdkStart.onCallBack(code, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ServiceLocator.getAppDelegate().onActivityResult(requestCode, resultCode, data);
    }
}
