package app.dispatch3;

import static org.junit.Assert.assertEquals;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MultiPayloadRunnableTest {
    /** Kinds 1 to 6 hand each MAX callback to the app's listener. */
    @Test
    public void kinds1To6ReachTheListeners() {
        List<String> calls = new ArrayList<>();
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MaxRewardedAdListener.class, MaxAdExpirationListener.class},
                (proxy, method, args) -> calls.add(method.getName()));
        MaxNativeAdListener nativeListener = new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                calls.add("onNativeAdLoaded");
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                calls.add("onNativeAdLoadFailed " + adUnitId);
            }
        };
        MaxAd ad = new MaxAd("unit", null, null);
        MaxError error = new MaxError(-1, "failed");
        new MultiPayloadRunnable(listener, "unit", error, false, 1).run();
        new MultiPayloadRunnable(nativeListener, null, ad, false, 2).run();
        new MultiPayloadRunnable(listener, ad, new MaxReward(), false, 3).run();
        new MultiPayloadRunnable(nativeListener, "unit", error, false, 4).run();
        new MultiPayloadRunnable(listener, ad, ad, false, 5).run();
        new MultiPayloadRunnable(listener, ad, error, false, 6).run();
        assertEquals(List.of("onAdLoadFailed", "onNativeAdLoaded", "onUserRewarded", "onNativeAdLoadFailed unit",
                "onExpiredAdReloaded", "onAdDisplayFailed"), calls);
    }
}
