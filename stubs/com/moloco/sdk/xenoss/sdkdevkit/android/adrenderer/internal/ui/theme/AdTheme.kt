// Stands in for Moloco's Compose ad theme (vendor internals): the content composes unthemed.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme

import F.A_2

fun AdTheme(darkTheme: Boolean, content: (A_2, Int) -> Unit, composer: A_2, changed: Int) = content(composer, 0)
