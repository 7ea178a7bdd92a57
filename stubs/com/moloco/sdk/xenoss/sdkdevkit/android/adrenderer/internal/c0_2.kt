// Stands in for a Moloco VAST renderer (obfuscated name): f is its completion cell.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

class c0_2 {
    @JvmField val f = Cell()

    /** A state cell: update(expected, new) sets new when expected is null or current. */
    class Cell {
        @JvmField var value: Any? = null
        fun update(expected: Any?, new: Any?): Boolean {
            if (expected != null && value != expected) return false
            value = new
            return true
        }
    }
}
