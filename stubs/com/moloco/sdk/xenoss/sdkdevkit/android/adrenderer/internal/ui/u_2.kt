// Stands in for the Moloco SDK's touch overlay container (obfuscated name).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.content.Context
import android.widget.FrameLayout

class u_2(context: Context) : FrameLayout(context)
