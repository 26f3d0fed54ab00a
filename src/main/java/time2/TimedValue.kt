/*
 * Pairs a value with a Duration, and equality compares both.
 */
package time2

import kotlin.time.Duration

data class TimedValue<T>(val value: T, val duration: Duration)
