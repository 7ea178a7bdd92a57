/*
 * Applies a MediaPlaybackMode to a RendererWebView's media-gesture setting as a coroutine body.
 * invoke builds a fresh instance through create and runs invokeSuspend once. That call reads the
 * view's WebSettings, picks the new requires-user-gesture value through PlaybackModeSwitchMap,
 * writes it back and returns y_2.a.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import kotlin.ResultKt;

import Y8.y_2;

import android.webkit.WebSettings;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.MediaPlaybackMode;

import n9.p_2;

import x9.E_2;

public final class MediaPlaybackCoroutine extends f9.j implements p_2 {
    public final RendererWebView webView;
    public final MediaPlaybackMode playbackMode;

    @Override
    public final Object invokeSuspend(Object result) {
        boolean requiresUserGesture;
        e9.a_2 coroutineSuspended = e9.a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any setting is touched.
        ResultKt.throwOnFailure(result);
        RendererWebView view = this.webView;
        WebSettings settings = view.getSettings();
        // The table maps ordinal 1 to case 1 (gesture required) and ordinal 0 to case 2 (no
        // gesture); any other ordinal reads 0 and lands in default.
        switch(PlaybackModeSwitchMap.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$MediaPlaybackMode[this.playbackMode.ordinal()]) {
            case 1: {
                requiresUserGesture = true;
                break;
            }
            case 2: {
                requiresUserGesture = false;
                break;
            }
            default: {
                // Default writes back the value the view already has, so the setting stays
                // unchanged.
                requiresUserGesture = view.getSettings().getMediaPlaybackRequiresUserGesture();
                break;
            }
        }

        settings.setMediaPlaybackRequiresUserGesture(requiresUserGesture);
        return y_2.a;
    }

    @Override
    public final d9.d_2 create(Object value, d9.d_2 completion) {
        // The incoming value is ignored; the copy reuses the same view and mode.
        return new MediaPlaybackCoroutine(this.webView, this.playbackMode, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MediaPlaybackCoroutine) this.create(((E_2)scope), ((d9.d_2)completion))).invokeSuspend(y_2.a);
    }

    public MediaPlaybackCoroutine(RendererWebView webView, MediaPlaybackMode playbackMode, d9.d_2 completion) {
        super(2, completion);
        this.webView = webView;
        this.playbackMode = playbackMode;
    }
}
