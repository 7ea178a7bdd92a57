package com.nf.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cb.CharmingNutSort.AppActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.nf.jni.JniService;

/** On return from background the process observer shows the return ad and tells the game, unless a full-screen ad is on screen. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {
    private ActivityController<AppActivity> controller;

    /** Leaves the app for longer than the resume interval (1 s by default, on the wall clock); the show, if any, runs on return. */
    private String returnAfter(String showType) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(1100);
            if (showType != null) {
                JniService.showAd(Integer.parseInt(showType), "level_end");
            }
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void returnAdShowsUnlessAFullScreenAdIsOnScreen() throws Exception {
        // The placement of the resume interstitial comes from remote config.
        configinternal.ConfigFetcher.serverValues = new org.json.JSONObject()
                .put("resume_interstitial_ad_object", "{\"palaceId\":\"resume_interstitial\",\"adType\":14}");
        // Robolectric does not start the manifest's lifecycle-process provider; the host would.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String resumeAd = "onAdImpressionListen {\"mAdPlatform\":\"AppLovin\",\"mIsReady\":false,\"mPlaceId\":\"resume_interstitial\"";
        assertFalse(returnAfter(null).contains(resumeAd));

        // Unity switches the return ad on; a banner on screen does not hold it back.
        JniService.customMethod("ShowSplashStatus", "true");
        JniService.showAd(2, "home_banner");
        JniService.onLoadAd(3, "level_end");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String printed = returnAfter(null);
        assertTrue(printed, printed.contains("EnterForeground"));
        assertTrue(printed, printed.contains(resumeAd));

        // The return that ends a showing interstitial brings no return ad over it.
        printed = returnAfter("3");
        assertTrue(printed, printed.contains("onAdImpressionListen {\"mAdPlatform\":\"AppLovin\",\"mIsReady\":false,\"mPlaceId\":\"level_end\""));
        assertFalse(printed, printed.contains(resumeAd));
    }
}
