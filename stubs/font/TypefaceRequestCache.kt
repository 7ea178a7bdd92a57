// Stands in for Compose's TypefaceRequestCache: a lock and the request-to-result cache.
package font

import typeface.TypefaceFactory

class TypefaceRequestCache(@JvmField val lock: TypefaceFactory) {
    @JvmField val cache: MutableMap<FontRequest, FontResult> = HashMap()
}
