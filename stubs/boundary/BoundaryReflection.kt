// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (calls the real class).
package boundary

import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

object BoundaryReflection {
    fun <T> castToSuppLibClass(clazz: Class<T>, handler: InvocationHandler?): T? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler)
}
