// Stand-in for a library's callback registry.
package registry

import functions.RegisteredCallback

object CallbackRegistry {
    val lock = Any()
    val callbacks = ArrayList<RegisteredCallback?>()
}
