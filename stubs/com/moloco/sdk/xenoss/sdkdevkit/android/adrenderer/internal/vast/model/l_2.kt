// Stands in for the Moloco SDK's VAST linear creative (obfuscated name); a holds impressions d, clicks e (b tracking, c custom) and tracking f.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class l_2(@JvmField val a: Linear) {
    class Linear(@JvmField val d: List<Any?>, @JvmField val e: Clicks?, @JvmField val f: List<Any?>)
    class Clicks(@JvmField val b: List<Any?>, @JvmField val c: List<Any?>)
}
