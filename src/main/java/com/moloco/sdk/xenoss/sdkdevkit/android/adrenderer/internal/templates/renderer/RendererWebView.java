/*
 * Builds a WebView set up for the template renderer. The constructor installs a
 * RendererWebViewClient built from the client event handler and applies fixed scroll, zoom,
 * script, storage, media and file settings. It also republishes the client's error and
 * loading-state objects. The view holds a scope built on the main dispatcher and an orientation
 * holder seeded with a default OrientationSettings. destroy detaches the view from its parent
 * before teardown, and each window detach passes the scope to G_2.j.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import A9.E0_2;
import A9.G0_2;
import A9.o0_2;
import A9.t0_2;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.OrientationSettings;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.RendererEventHandler;

import x9.G_2;
import x9.P_2;

/**
 * A WebView based class to instantiate template renderer web view in a standardized way
 */
public final class RendererWebView extends WebView {

    public final RendererEventHandler eventHandler;

    public final RendererWebViewClient webViewClient;

    public final C9.e_2 scope;

    public final G0_2 orientation;

    public final o0_2 unrecoverableErrorFlow;

    public final o0_2 loadingState;

    public RendererWebView(Context context, RendererEventHandler clientEventHandler, RendererEventHandler eventHandler) {
        super(context);
        E9.e_2 dispatcher;
        this.webViewClient = new RendererWebViewClient(clientEventHandler);
        this.eventHandler = eventHandler;
        dispatcher = P_2.a;
        // The scope is built on Dispatchers.getMain(), so work launched in it runs on the main
        // thread.
        this.scope = G_2.c(kotlinx.coroutines.Dispatchers.getMain());
        this.orientation = t0_2.c(new OrientationSettings());
        setWebViewClient(this.webViewClient);
        // The scroll bars are also switched off below.
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        setSaveEnabled(false);
        settings.setDomStorageEnabled(true);
        // Media may start without a user gesture; MediaPlaybackCoroutine can later change this per
        // view.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        // Content behind the view shows through.
        setBackgroundColor(Color.TRANSPARENT);
        // Both fields hold the client's own objects, not copies, so updates made through the
        // client are seen here.
        this.unrecoverableErrorFlow = this.webViewClient.unrecoverableError;
        this.loadingState = this.webViewClient.loadingState;
    }

    public final E0_2 getOrientation$moloco_sdk_release() {
        return this.orientation;
    }

    public final E0_2 getUnrecoverableError() {
        return this.unrecoverableErrorFlow;
    }

    @Override // android.webkit.WebView
    public final void destroy() {
        // Removing the view from a ViewGroup parent first keeps the hierarchy from holding a
        // destroyed WebView; a missing or non-ViewGroup parent skips this step.
        ViewParent parent = getParent();
        ViewGroup group = parent instanceof ViewGroup ? ((ViewGroup)parent) : null;
        if(group != null) {
            group.removeView(this);
        }

        this.removeAllViews();
        super.destroy();
    }

    @Override  // android.webkit.WebView
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        G_2.j(this.scope, null);
    }
}
