// Stands in for the Moloco SDK's VAST creative (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class j(@JvmField val d: String?, @JvmField val e: Any?)
