// Stands in for a Moloco SDK renderer internal (obfuscated name) with a suspend member d.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

interface j0_2 {
    suspend fun d(): Any?
}
