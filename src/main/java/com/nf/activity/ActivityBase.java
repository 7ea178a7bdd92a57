/*
 * Base ComponentActivity that connects the app's shared services to the Android lifecycle. The
 * constructor and onCreate register activity-result launchers and hand two of them to the request
 * and result hosts from ServiceLocator, after initApp has been given this activity. Later
 * callbacks forward resume, pause, new-intent and destroy events to the AppDelegate, and onStart
 * reaches every adapter in the adapter map. renderView and showAdInspector act on demand through
 * the same locator.
 */
package com.nf.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Q_2;

import app.common.AppDelegate;
import app.common.ResultHandler;

import app.debug.DebugClickListener;

import app.bootstrap.TaggedHolder;

import app.result.ResultCallback;

import app.support.DelegateHolder;
import app.support.ServiceLocator;

import com.nf.adapter.AdapterBase;
import com.nf.common.R;
import com.nf.util.debug.NFDebug;

import androidx.activity.result.ActivityResultLauncher;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

public class ActivityBase extends ComponentActivity {
    public final ActivityResultLauncher launcher;
    public Method pushMethod;
    public static final int initialValue = 0;
    public final String pushReceiverClassName;
    public final String foregroundActionName;

    public ActivityBase() {
        // Registering in the constructor meets the AndroidX rule that result launchers be
        // registered before the activity reaches STARTED; onCreate hands this launcher to the
        // request host.
        this.launcher = this.registerForActivityResult(new Q_2(1), new ResultCallback(6));
        this.pushMethod = null;
        this.pushReceiverClassName = "com.nf.service.PushMessageToUnity";
        this.foregroundActionName = "EnterForeground";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate runs first, then initApp receives this activity before any launcher is
        // published through ServiceLocator.
        super.onCreate(bundle);

        ServiceLocator.getAppDelegate().initApp(this, new TaggedHolder(this, 3), new DelegateHolder(this, 28));
        ServiceLocator.getRequestHost().launcher = this.launcher;

        // A second launcher, created here rather than in the constructor, goes to the result host;
        // registering inside onCreate still happens before STARTED.
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(new Q_2(2), new ResultCallback(5));
        ServiceLocator.getResultHost().launcher = resultLauncher;

        this.registerForActivityResult(new Q_2(3), new ResultHandler(this, 0));
    }

    public void showAdInspector(View view) {
        // Nothing happens unless both the ad manager and its ad base are non-null.
        if (ServiceLocator.getAdManager() != null && ServiceLocator.getAdManager().getAdBase() != null) {
            ServiceLocator.getAdManager().getAdBase().showAdInspector();
            NFDebug.IsDebug();
        }
    }

    public void renderView() {
        AppDelegate appDelegate = ServiceLocator.getAppDelegate();
        try {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            // Inflation uses the delegate's activity, which need not be this instance, and the
            // splash is added over the existing content at full size.
            View view = LayoutInflater.from(appDelegate.getActivity()).inflate(R.layout.nf_layout_splash, null);
            if (view != null) {
                appDelegate.getActivity().addContentView(view, params);
                ImageView imageView = appDelegate.getActivity().findViewById(R.id.nf_splash_image);
                appDelegate.splashImageView = imageView;
                if (imageView != null) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (NFDebug.IsDebug()) {
                    Button debugButton = appDelegate.getActivity().findViewById(R.id.nf_debug_button);
                    if (debugButton != null) {
                        debugButton.setOnClickListener(new DebugClickListener(1));
                        debugButton.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (NFDebug.IsDebug()) {
                appDelegate.setDebugVisible(true);
            }
        } catch (Exception e) {
            NFDebug.LogE("nf_common", e);
        }
        // This runs whatever happened above: the splash image stored on the delegate, including
        // one left from an earlier call, is set GONE before the method returns.
        ImageView splashImageView = appDelegate.splashImageView;
        if (splashImageView != null) {
            splashImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        NFDebug.LogD("app onDestroy");
        ServiceLocator.getAppDelegate().onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Each adapter in adapterMap gets onStart, in the map's iteration order, after the
        // activity's own onStart.
        Iterator<Map.Entry<String, AdapterBase>> iterator = ServiceLocator.getAdapterManager().adapterMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, AdapterBase> entry = iterator.next();
            NFDebug.LogD("nf_common", "app onStart ", entry.getKey());
            entry.getValue().onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ServiceLocator.getAppDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ServiceLocator.getAppDelegate().onPause();
    }

    @Override
    public void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        ServiceLocator.getAppDelegate().onNewIntent(paramIntent);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
