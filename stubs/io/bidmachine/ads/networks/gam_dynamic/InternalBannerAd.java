// Stand-in for BidMachine's banner network ad.
package io.bidmachine.ads.networks.gam_dynamic;

import android.content.Context;
import android.view.View;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class InternalBannerAd extends InternalAd {
    protected InternalBannerAd(NetworkParams params, TaskExecutor taskExecutor, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, InternalAdListener listener) {
        super(params, taskExecutor, adsFormat, adUnit, listener);
    }

    public abstract void loadAd(Context context, InternalLoadListener loadListener);

    public abstract void destroyAd();

    public abstract View getAdView();
}
