// Stands in for Moloco's VAST ad events (obfuscated name): the event supertype.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

interface c_2
