// Stands in for the Moloco SDK's parsed VAST ad: creative groups (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

class k_2(@JvmField val c: List<List<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j>>?)
