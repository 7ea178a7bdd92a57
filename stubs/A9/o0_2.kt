// Stands in for kotlinx.coroutines' read-only StateFlow view (obfuscated name).
package A9

interface o0_2<T> : E0_2<T>
