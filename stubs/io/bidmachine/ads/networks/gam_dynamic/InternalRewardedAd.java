// Stand-in for BidMachine's rewarded network ad.
package io.bidmachine.ads.networks.gam_dynamic;

import android.app.Activity;
import android.content.Context;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class InternalRewardedAd extends InternalAd {
    protected InternalRewardedAd(NetworkParams params, TaskExecutor taskExecutor, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, InternalAdListener listener) {
        super(params, taskExecutor, adsFormat, adUnit, listener);
    }

    public abstract void loadAd(Context context, InternalLoadListener loadListener);

    public abstract void showAd(Activity activity, InternalFullscreenAdPresentListener listener);

    public abstract void destroyAd();
}
