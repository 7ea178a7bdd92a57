/*
 * Forwards the activity's lifecycle and result callbacks to the shared app delegate from
 * ServiceLocator. Every forwarding method calls super first, except onDestroy, which runs the
 * delegate's teardown first. onCreate hands the delegate this activity together with two listener
 * objects built around it. Every override is final, so subclasses cannot change the forwarding
 * order.
 */
package com.nf.base;

import callbacks.RevenueListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.r_2;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

//region------通用Activity-----------
public class AppCompatActivityBase extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the delegate sets up with a created activity plus r_2 and
        // RevenueListener instances bound to it.
        ServiceLocator.getAppDelegate().initApp(this, new r_2(this, 13), new RevenueListener(this, 17));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ServiceLocator.getAppDelegate().onPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        ServiceLocator.getAppDelegate().getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ServiceLocator.getAppDelegate().onResume();
    }

    @Override
    public final void onDestroy() {
        NFDebug.LogD("app onDestroy");
        // The delegate tears down before super.onDestroy, while the activity is still valid.
        ServiceLocator.getAppDelegate().onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ServiceLocator.getAppDelegate().onNewIntent(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes pass through unchanged, after the framework's own handling.
        ServiceLocator.getAppDelegate().onActivityResult(requestCode, resultCode, data);
    }

    public void showAdInspector(View view) {

    }
}
//endregion------通用Activity-----------
