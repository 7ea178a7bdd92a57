// Stands in for Moloco's VAST ad states C_2 and its kinds y_2, z_2, A_2, B_2 (obfuscated names): the fields DataHelper.m() reads.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import flow.ValueSource

open class C_2 {
    lateinit var a: C_2
    lateinit var e: C_2
    lateinit var h: C_2
    lateinit var x: C_2
    var g: ValueSource? = null
}

class y_2 : C_2()

class z_2 : C_2()

class A_2 : C_2()

class B_2 : C_2()
