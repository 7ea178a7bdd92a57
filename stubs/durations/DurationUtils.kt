// Stand-in for kotlin.time's toDuration (calls the real function).
package durations

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationUtils {
    fun toDuration(value: Int, unit: DurationUnit) = value.toDuration(unit)
}
