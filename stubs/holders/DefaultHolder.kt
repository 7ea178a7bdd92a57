// Stands in for an unidentified library value holder (obfuscated name).
package holders

class DefaultHolder {
    @JvmField
    var value: Any? = null
}
