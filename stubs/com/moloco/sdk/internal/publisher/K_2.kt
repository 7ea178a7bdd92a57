// Stands in for the Moloco SDK's "is shown" predicate lambda (obfuscated name), called as (value, continuation).
package com.moloco.sdk.internal.publisher

class K_2(@JvmField val kind: Int, @JvmField val completion: Any?) : n9.p_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = p1 == true
}
