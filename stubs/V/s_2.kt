// Stands in for Compose's ColorFilter (obfuscated name), holding the Android one.
package V

class s_2(@JvmField val a: android.graphics.ColorFilter?)
