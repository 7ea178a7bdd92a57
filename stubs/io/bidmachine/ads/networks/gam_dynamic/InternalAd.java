// Stand-in for BidMachine's network ad base: ad unit, background executor, load data and paid events.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class InternalAd {
    private final TaskExecutor taskExecutor;
    private final Waterfall.Configuration.AdUnit adUnit;
    private final InternalAdListener listener;
    public InternalAdLoadData adLoadData;

    protected InternalAd(NetworkParams params, TaskExecutor taskExecutor, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, InternalAdListener listener) {
        this.taskExecutor = taskExecutor;
        this.adUnit = adUnit;
        this.listener = listener;
    }

    public String getAdUnitId() {
        return adUnit.adUnitId;
    }

    public Waterfall.Configuration.AdUnit getAdUnit() {
        return adUnit;
    }

    public void onBackground(Runnable runnable) {
        taskExecutor.execute(runnable);
    }

    public void onAdLoaded(InternalAdLoadData data) {
        this.adLoadData = data;
    }

    public void onPaidEvent(Waterfall.Result.EstimatedPrice price) {
        listener.onPaidEvent(price);
    }

    public InternalAdPresentListener getAdPresentListener() {
        return listener instanceof InternalAdPresentListener ? (InternalAdPresentListener) listener : null;
    }
}
