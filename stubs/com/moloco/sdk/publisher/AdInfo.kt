// Stand-in for the Moloco SDK's ad-info factory.
package com.moloco.sdk.publisher

fun createAdInfo(adUnitId: String): MolocoAd = MolocoAd()
