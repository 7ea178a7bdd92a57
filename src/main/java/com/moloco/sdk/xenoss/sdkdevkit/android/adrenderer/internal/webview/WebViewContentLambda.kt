/*
 * Composer function that, when it is not skipped, only reads B_2.a into a local and draws nothing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import F.A_2
import F.B_2
import F.e0_2
import kotlin.jvm.internal.Lambda

class WebViewContentLambda(arity: Int) : Lambda<Unit>(arity), Function2<A_2, Int, Unit> {
    override fun invoke(
        composer: A_2,
        changed: Int,
    ) {
        // Skips when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.w()) {
            composer.L()
        } else {
            val state: e0_2 = B_2.a
        }
    }
}
