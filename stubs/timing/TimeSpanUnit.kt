// Stand-in for kotlin.time.DurationUnit (the real class).
package timing

typealias TimeSpanUnit = kotlin.time.DurationUnit
