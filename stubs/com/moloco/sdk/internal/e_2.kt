// Stands in for a Moloco SDK internal holder (obfuscated name): a.k() gives its value.
package com.moloco.sdk.internal

class e_2(@JvmField val a: Source) {
    fun interface Source { fun k(): Any? }
}
