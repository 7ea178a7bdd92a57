// Stand-in for okhttp's TaskRunner (its shared instance).
package taskrunner

class TaskScheduler {
    companion object {
        @JvmField
        val shared = TaskScheduler()
    }
}
