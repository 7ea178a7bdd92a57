// Stands in for a Moloco SDK mraid internal (obfuscated name) with a suspend member d.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

interface A_2 {
    suspend fun d(): Any?
}
