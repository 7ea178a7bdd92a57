/*
 * Adapts full-screen content callbacks from both interstitial and rewarded ads to one
 * InternalFullscreenAdPresentListener. It calls the listener directly, with no hop through
 * onBackground.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import io.bidmachine.ads.networks.gam_dynamic.InternalFullscreenAdPresentListener;
import io.bidmachine.utils.BMError;

public final class FullscreenPresentCallback extends FullScreenContentCallback {

    private final InternalFullscreenAdPresentListener listener;

    public FullscreenPresentCallback(InternalFullscreenAdPresentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A dismissal is reported as completion and then close, in that order; no other callback
        // here reports completion.
        listener.onAdComplete();
        listener.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure becomes InternalUnknownError, wrapping the SDK's error code and message.
        listener.onAdShowFailed(GamUtils.toBMError(BMError.InternalUnknownError, adError));
    }

    @Override
    public void onAdImpression() {
        listener.onAdShown();
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }
}
