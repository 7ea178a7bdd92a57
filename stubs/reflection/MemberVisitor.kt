// Stands in for an annotation member reader interface (obfuscated name).
package reflection

import java.lang.reflect.AccessibleObject

interface MemberVisitor {
    fun readNameAttribute(accessibleObject: AccessibleObject?)
}
