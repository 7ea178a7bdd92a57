// Stands in for the Moloco SDK's ad name wrapper (obfuscated name).
package com.moloco.sdk.internal.publisher

class D_2(@JvmField val a: String)
