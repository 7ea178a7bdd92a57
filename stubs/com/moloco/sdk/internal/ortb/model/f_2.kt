// Stands in for a Moloco SDK ORTB bid model (obfuscated name): c and the nested d.d.
package com.moloco.sdk.internal.ortb.model

class f_2(@JvmField val c: Any?, @JvmField val d: Ext) {
    class Ext(@JvmField val d: Any?)
}
