// Stand-in for coil's StrongMemoryCache, WeakMemoryCache and MemoryCache.Value.
package memcache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/**
 * Unlike coil's MemoryCache.Value, it carries no bitmap or extras.
 */
interface CachedValue

interface StrongCache {
    fun getCached(key: MemoryCache.Key): CachedValue?
    fun putCached(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>)
}

interface WeakCache {
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
