// Stand-in for kotlinx-coroutines' CancellableContinuation (the real class).
package awaiting

typealias TaskContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>
