// Stands in for Kotlin's KClass.java (obfuscated name).
package kclass

import kotlin.reflect.KClass

object KClasses {
    @JvmStatic
    fun javaClassOf(kClass: KClass<*>?): Class<*> = kClass!!.java
}
