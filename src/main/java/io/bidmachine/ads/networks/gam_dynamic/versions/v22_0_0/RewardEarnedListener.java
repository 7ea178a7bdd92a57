/*
 * Supplies the reward listener that RewardedAd.show requires while ignoring every earned reward.
 * Both the constructor and the callback do nothing, so no reward is reported from here.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public RewardEarnedListener() {
        //no-op
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        //do nothing
    }
}
