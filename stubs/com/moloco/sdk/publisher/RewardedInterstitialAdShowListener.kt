// Stand-in for the Moloco SDK's rewarded show listener.
package com.moloco.sdk.publisher

interface RewardedInterstitialAdShowListener : AdShowListener {
    fun onRewardedVideoCompleted(molocoAd: MolocoAd)
}
