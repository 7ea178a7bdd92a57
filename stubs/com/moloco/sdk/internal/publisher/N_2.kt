// Stands in for the Moloco SDK's banner touch-stream consumer lambda (obfuscated name), called as (scope, continuation); the SDK's reaction is internal.
package com.moloco.sdk.internal.publisher

import kotlinx.coroutines.flow.MutableSharedFlow

class N_2(@JvmField val touches: MutableSharedFlow<Any?>, @JvmField val banner: m_2, @JvmField val completion: Any?) : n9.p_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
