// Stands in for the Moloco SDK's internal show listener (obfuscated name).
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.t_2
import com.moloco.sdk.publisher.MolocoAd

interface o0_2 {
    fun a(internalError: t_2)
    fun onAdHidden(molocoAd: MolocoAd)
    fun onAdClicked(molocoAd: MolocoAd)
    fun onAdShowSuccess(molocoAd: MolocoAd)
}
