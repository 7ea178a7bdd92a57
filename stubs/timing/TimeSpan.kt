// Stand-in for a boxed kotlin.time.Duration.
package timing

import kotlin.time.Duration

class TimeSpan(val duration: Duration)
