package callbacks;

import app.ads.ForegroundListener;

import callback.AdCallType;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.nf.ad.base.AdInterface;
import com.nf.applovin.core.ApplovinMaxMgr;

/**
 * 14, 15: revenue of the rewarded and app-open slots. 17: the ForegroundListener an AppCompatActivityBase hands over.
 */
public final class RevenueListener implements MaxAdRevenueListener, ForegroundListener {
    public final Object target;
    public final int kind;

    public RevenueListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        AdInterface ad = (AdInterface) target;
        ApplovinMaxMgr.AddListener(AdCallType.CALL_Revenue, ad.mType, ad.mPlaceId, "", false, maxAd);
    }

    @Override
    public void execute() {
        // kind 17: the code shows no work for it, so the AppCompat host sends no foreground message.
    }
}
