/*
 * Runs owner.run() inside a suspend block and always calls onComplete afterward, even when run
 * throws.
 */
package app.ads.internal

import tasks.TaskScope

class ScopedBlockRunner(
    val owner: Database,
    val onComplete: () -> Unit,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(any: TaskScope) {
        try {
            owner.run()
        } finally {
            onComplete()
        }
    }
}
