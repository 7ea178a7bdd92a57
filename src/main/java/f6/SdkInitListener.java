/*
 * Waits for the AppLovin SDK to report it is initialized, logs the country code from its
 * configuration, and then walks the manager's ad map so loading starts only once the SDK can serve
 * ads.
 */
package f6;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.nf.ad.base.AdInterface;
import com.nf.applovin.core.ApplovinMaxMgr;
import com.nf.util.debug.NFDebug;

import java.util.List;

/**
 * The SDK is ready: every slot makes its first load.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final ApplovinMaxMgr mgr;

    public SdkInitListener(ApplovinMaxMgr mgr) {
        this.mgr = mgr;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        NFDebug.LogD("nf_max", "sdk initialized, country ", configuration.getCountryCode());
        // The map's values are lists of ads, so the nested loop reaches each ad of each list.
        for (List<AdInterface> list : mgr.mAdMap.values()) {
            for (AdInterface ad : list) {
                ad.onInitLoad();
            }
        }
    }
}
