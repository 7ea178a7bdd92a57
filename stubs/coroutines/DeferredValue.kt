// Stands in for kotlinx.coroutines' Deferred (obfuscated name): the real type.
package coroutines

typealias DeferredValue = kotlinx.coroutines.Deferred<*>
