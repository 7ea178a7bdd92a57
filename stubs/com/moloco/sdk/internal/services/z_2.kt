// Stands in for the Moloco SDK's event tracker service (obfuscated name).
package com.moloco.sdk.internal.services

class z_2(@JvmField val handler: Any?, @JvmField val eventBuilder: Any?)
