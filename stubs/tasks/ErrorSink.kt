// Stands in for a coroutine exception sink (renamed): takes a Throwable.
package tasks

interface ErrorSink {
    fun handle(error: Throwable)
}
