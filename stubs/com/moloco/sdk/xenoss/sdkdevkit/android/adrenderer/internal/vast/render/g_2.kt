// Stands in for a Moloco VAST renderer interface (obfuscated name): the value source of the current ad state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import flow.ValueSource

interface g_2 {
    fun m(): ValueSource?
}
