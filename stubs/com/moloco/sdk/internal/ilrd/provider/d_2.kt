// Stands in for the Moloco SDK's ILRD provider (0 = AppLovin, 1 = IronSource; obfuscated name).
package com.moloco.sdk.internal.ilrd.provider

class d_2(@JvmField val context: android.content.Context, @JvmField val scope: scopes.WorkScope, @JvmField val type: Int)
