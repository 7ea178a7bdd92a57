// Stands in for a kotlinx.coroutines flow operator (obfuscated, merged name): kind 3 = mapNotNull, the upstream's non-null values.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class w_2(upstream: Flow<*>, val kind: Int) : Flow<Any> by upstream.filterNotNull()
