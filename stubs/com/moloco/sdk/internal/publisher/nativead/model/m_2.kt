// Stands in for the Moloco SDK's native ad asset lists (obfuscated name).
package com.moloco.sdk.internal.publisher.nativead.model

class m_2(@JvmField val a: List<Any?>, @JvmField val b: List<Any?>, @JvmField val c: List<Any?>, @JvmField val d: List<Any?>)
