// Stands in for kotlinx-serialization's ParametrizedCacheEntry (obfuscated name): serializers by type arguments.
package M9

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

class a0_2<T> {
    @JvmField val a = ConcurrentHashMap<List<L_2>, Result<KSerializer<T>?>>()
}
