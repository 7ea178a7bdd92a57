// Stands in for a Moloco SDK publisher internal (obfuscated name) called with a Long.
package com.moloco.sdk.internal.publisher

interface a_2 {
    fun a(value: Long): Any?
}
