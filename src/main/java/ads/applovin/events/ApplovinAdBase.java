/*
 * Gives MAX ad wrappers built on AdInterface one shared way to pick their ad unit id. The id is
 * taken from OtherValue on an Amazon build running on Fire OS, and from Value otherwise.
 */
package ads.applovin.events;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;
import com.nf.ad.base.AdInterface;
import com.nf.model.NFParamAd;
import com.nf.applovin.core.ApplovinMaxMgr;
import utils.StringCheck;

public abstract class ApplovinAdBase extends AdInterface {
    public ApplovinAdBase(Activity activity, NFParamAd paramAdUnit, int adType) {
        super(activity, paramAdUnit, adType);
    }

    // Amazon builds running on Fire OS use the alternative ad unit id
    @Override
    public final String getAdUnitId() {
        // The result is cached in mAdUnitId. An empty cached value is looked up again on the next
        // call.
        if (StringCheck.isEmpty(this.mAdUnitId)) {
            if (!ApplovinMaxMgr.getInstance().isAmazon() || !AppLovinSdkUtils.isFireOS(this.mActivity)) {
                if (StringCheck.isEmpty(this.mAdUnitId)) {
                    this.mAdUnitId = this.mParamAd.Value;
                }
            } else {
                this.mAdUnitId = this.mParamAd.OtherValue;
            }
        }
        return this.mAdUnitId;
    }
}
