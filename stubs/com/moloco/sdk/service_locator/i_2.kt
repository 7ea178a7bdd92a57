// Stands in for one of the Moloco SDK's service-locator entries (obfuscated name): holds the instance it hands out.
package com.moloco.sdk.service_locator

object i_2 {
    @JvmField var instance: Any? = null
    @JvmStatic fun a(): Any? = instance
}
