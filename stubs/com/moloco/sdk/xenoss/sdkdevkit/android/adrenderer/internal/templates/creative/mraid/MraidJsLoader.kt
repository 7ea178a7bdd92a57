// Stands in for Moloco's MRAID script loader (vendor internals): holds its context and controller.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import android.content.Context

class MraidJsLoader(val context: Context, val controller: MraidController)
