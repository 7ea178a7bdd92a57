// Stands in for the Moloco SDK's ad template loader (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader

class b_2(@JvmField val adm: String, @JvmField val b: Any?, @JvmField val d: Any?)
