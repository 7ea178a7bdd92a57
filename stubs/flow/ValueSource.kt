// Stands in for kotlinx-coroutines' StateFlow, ReadonlyStateFlow and MutableStateFlow (obfuscated names).
package flow

interface ValueSource {
    val value: Any?
}

interface ReadOnlyValueSource : ValueSource

interface MutableValueSource : ValueSource
