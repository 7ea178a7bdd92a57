/*
 * Runs one UI action chosen by the integer passed at construction, reading and writing view fields
 * on the shared AppDelegate. Codes 0 and 2 show and hide the loading overlay, and code 1 prepares
 * and shows the splash image. Any other code builds a local notification from a JSON message held
 * in remote config. Because it changes views, it has to run on the thread that created them, as
 * Android requires.
 */
package app.common;

import links.LinkInfo;

import push.NotificationSender;

import notification.NotificationBuilder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.nf.adapter.AdapterManager;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

import constants.AnalyticsKeys;

import nf.firebase.RemoteConfigBase;

public final class UiTask implements Runnable {
    /**
     * Selects the branch in run; values other than 0, 1 and 2 all take the notification path.
     */
    public final int action;
    public final AppDelegate delegate;

    public UiTask(AppDelegate appDelegate, int action) {
        this.action = action;
        this.delegate = appDelegate;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The first run inflates and attaches the overlay without changing its visibility,
                // leaving it as the layout defines; later runs just make the existing view
                // visible.
                View view = this.delegate.loadingView;
                if (view == null) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    View inflated = LayoutInflater.from(this.delegate.getActivity()).inflate(com.nf.common.R.layout.nf_layout_loading, null);
                    this.delegate.loadingView = inflated;
                    if (inflated != null) {
                        this.delegate.getActivity().addContentView(this.delegate.loadingView, layoutParams);
                        return;
                    }
                    return;
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 1:
                // The image resource is cleared only on the first run; splashImageView must
                // already be set, since it is dereferenced without a null check.
                if (!this.delegate.splashImageReleased) {
                    this.delegate.splashImageReleased = true;
                    this.delegate.splashImageView.setImageResource(0);
                }
                this.delegate.setSplashVisible(true);
                return;
            case 2:
                // Hiding does nothing if action 0 never created the overlay.
                View loadingView = this.delegate.loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                String contentKey = AnalyticsKeys.remoteContentKey;
                AdapterManager adapterManager = ServiceLocator.getAdapterManager();
                String payload = "";
                // The remote-config adapter is looked up in the adapter map once and cached on the
                // AdapterManager; without it the payload stays empty.
                if (adapterManager.firebaseAdapter == null) {
                    adapterManager.firebaseAdapter = adapterManager.adapterMap.containsKey("nf_firebase") ? (RemoteConfigBase) adapterManager.adapterMap.get("nf_firebase") : null;
                }
                RemoteConfigBase remoteConfig = adapterManager.firebaseAdapter;
                if (remoteConfig != null) {
                    payload = remoteConfig.getString(contentKey);
                }
                try {
                    // Parsing or field errors, including an empty or malformed payload, are caught
                    // below and logged, so no notification is sent.
                    JSONObject message = JSON.parseObject(payload);
                    String url = message.getString("url");
                    NotificationBuilder notificationBuilder = new NotificationBuilder();
                    notificationBuilder.persistent = false;
                    notificationBuilder.showWhenForeground = true;
                    notificationBuilder.autoCancel = true;
                    notificationBuilder.title = message.getString("title");
                    notificationBuilder.content = message.getString("content");
                    notificationBuilder.activity = this.delegate.getActivity();
                    notificationBuilder.imageUrl = message.getString(AnalyticsKeys.imageUrlKey);
                    notificationBuilder.iconUrl = message.getString(AnalyticsKeys.iconUrlKey);
                    // These later assignments override the defaults set above: persistent comes
                    // from the message, and showWhenForeground ends up false.
                    notificationBuilder.persistent = message.getBooleanValue(AnalyticsKeys.persistentKey);
                    notificationBuilder.showWhenForeground = false;
                    notificationBuilder.autoCancel = true;
                    notificationBuilder.link = new LinkInfo(url, 5, false);
                    NotificationSender.send(notificationBuilder);
                    return;
                } catch (Exception e) {
                    NFDebug.LogE("nf_common", e);
                    return;
                }
        }
    }
}
