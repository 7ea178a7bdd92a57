// Stands in for a Moloco SDK publisher ad holder (obfuscated name): c is its ad unit.
package com.moloco.sdk.internal.publisher

class z_2(@JvmField val c: String)
