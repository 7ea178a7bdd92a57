package com.nf.activity;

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

import app.support.ServiceLocator;

/** J3: on return from background the process observer shows the interstitial and tells the game. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {
    @Test
    public void returnFromBackgroundTellsTheGame() throws Exception {
        // The placement of the resume interstitial comes from remote config.
        configinternal.ConfigFetcher.serverValues = new org.json.JSONObject()
                .put("resume_interstitial_ad_object", "{\"palaceId\":\"resume_interstitial\",\"adType\":14}");
        // Robolectric does not start the manifest's lifecycle-process provider; the host would.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Billing's first purchase update (message 6603) allows the return-from-background ad.
        ServiceLocator.getAppDelegate().statusFlag = true;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(1100); // the pause must last the resume interval (1 s by default) on the wall clock
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("EnterForeground"));
        assertTrue(printed.toString(), printed.toString().contains("onAdImpressionListen {\"mAdPlatform\":\"AppLovin\",\"mIsReady\":false,\"mPlaceId\":\"resume_interstitial\""));
    }
}
