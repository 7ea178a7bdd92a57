// Stands in for the Moloco SDK's ad template holder (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad

class d_2(@JvmField val b: Any?, @JvmField val d: Any?)
