// Stands in for the Moloco SDK's VAST companion creative (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class k_2(@JvmField val a: List<Any?>)
