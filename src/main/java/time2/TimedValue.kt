package time2

/**
 * Pairs a result with the duration measured for it.
 */
data class TimedValue<T>(val value: T, val duration: Duration)
