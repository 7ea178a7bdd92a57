// Stands in for a Moloco video player listener (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

interface h_2
