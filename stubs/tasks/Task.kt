// Stands in for kotlinx.coroutines Job (renamed); hands on to the real job.
package tasks

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

class Task(@JvmField val job: Job) {
    fun cancel(cause: CancellationException?) = job.cancel(cause)
}
