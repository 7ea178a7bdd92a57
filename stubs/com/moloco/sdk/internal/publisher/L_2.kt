// Stands in for the Moloco SDK's banner "shown" action lambda (obfuscated name), called as (value, continuation); the SDK's reaction is internal.
package com.moloco.sdk.internal.publisher

class L_2(@JvmField val banner: m_2, @JvmField val state: m_2.State, @JvmField val completion: Any?) : n9.p_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
