// Stands in for the Moloco SDK's ortb bid (obfuscated name): markup, name and details.
package com.moloco.sdk.internal.ortb.model

class f_2(@JvmField val a: String, @JvmField val c: String?, @JvmField val d: Detail) {
    class Detail(@JvmField val a: Ad?, @JvmField val c: NativeConfig?, @JvmField val d: Any?, @JvmField val e: Extra?)
    class Ad(@JvmField val g: Any?)
    class NativeConfig(@JvmField val a: Boolean?)
    class Extra(@JvmField val a: Button?)
    class Button(@JvmField val a: String?, @JvmField val b: String?)
}
