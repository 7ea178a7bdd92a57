// Stands in for a Moloco ad renderer callback (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

interface s_2 {
    fun a(value: Boolean)
    fun a()
    fun a(value: Any?)
}
