// Stands in for a Moloco SDK publisher value holder (obfuscated name).
package com.moloco.sdk.internal.publisher

class D_2(@JvmField val value: Any?)
