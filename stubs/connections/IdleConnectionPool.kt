// Stand-in for okhttp's RealConnectionPool (idle connections kept alive for a time in the given unit).
package connections

import taskrunner.TaskScheduler
import java.util.concurrent.TimeUnit

class IdleConnectionPool(val scheduler: TaskScheduler, val keepAliveUnit: TimeUnit)
