// Stands in for the Moloco SDK's VAST click set (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class a_2(@JvmField val through: String?, @JvmField val tracking: List<*>, @JvmField val custom: List<*>)
