// Stands in for Kotlin's Result.failure (obfuscated name).
package tasks

object Failures {
    @JvmStatic
    fun of(exception: Throwable): Any = Result.failure<Any?>(exception)
}
