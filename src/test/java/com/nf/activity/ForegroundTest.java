package com.nf.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cb.CharmingNutSort.AppActivity;
import com.nf.adapter.AdapterBase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.support.ServiceLocator;

/** J3: the process observer runs on background and foreground and ends at the foreground hook. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {
    @Test
    public void returnFromBackgroundTellsTheGame() {
        // Robolectric does not start the manifest's lifecycle-process provider; the host would.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        ServiceLocator.getAdapterManager().addAdapters("nf_ad", new AdapterBase() {});
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            controller.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("EnterForeground"));
    }
}
