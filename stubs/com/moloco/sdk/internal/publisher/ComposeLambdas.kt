// Stands in for Compose's ComposableLambdaKt (obfuscated name): a tracked composable lambda around the block.
package com.moloco.sdk.internal.publisher

import F.A_2
import M.g_2

object ComposeLambdas {
    @JvmStatic
    fun trackedLambda(composer: A_2, key: Int, block: Any): g_2 = g_2(key, true).apply { j(block) }
}
