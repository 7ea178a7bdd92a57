/*
 * Every hook here is a no-op; subclasses override the lifecycle events and messages they need. The
 * activity and the application come from the app delegate.
 */
package com.nf.adapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Message;

import app.support.ServiceLocator;

/** An SDK adapter: registered by name, it receives the activity lifecycle and the handler messages. */
public abstract class AdapterBase extends ActivityServiceBase {
    public void initActivity() {
    }

    /**
     * Read from the app delegate on each call, so it follows the current activity instead of one
     * captured earlier.
     */
    public Activity getActivity() {
        return ServiceLocator.getAppDelegate().getActivity();
    }

    public Application getApplication() {
        return ServiceLocator.getAppDelegate().application;
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void myHandleMessage(Message message) {
    }
}
