/*
 * Subtracts Long time readings into a Duration without silent wraparound: a Long.MIN_VALUE or
 * Long.MAX_VALUE origin saturates to an infinity, and an overflowing difference is recomputed in
 * parts.
 */
package time2

internal fun saturatedDifference(valueNs: Long, origin: Long, unit: DurationUnit): Duration {
    // origin is Long.MIN_VALUE or Long.MAX_VALUE
    if ((origin - 1) or 1 == Long.MAX_VALUE) {
        val infinity = if (origin < 0)
            Duration.infinity
        else Duration.negativeInfinity
        return infinity.toDuration()
    }
    return differenceWithOverflow(valueNs, origin, unit)
}

private fun infinityOf(value: Long): Long = if (value < 0) Duration.negativeInfinity else Duration.infinity

private fun differenceWithOverflow(value1: Long, value2: Long, unit: DurationUnit): Duration {
    val diff = value1 - value2
    // true when value1 - value2 overflowed a signed Long
    val overflow = (diff xor value1) and (diff xor value2).inv() < 0
    return if (!overflow) {
        toDuration(diff, unit)
    } else {
        // For finer units, both values are split by overflowScale and the quotients and remainders
        // are subtracted separately, so each piece fits in a Long.
        if (unit < DurationUnit.MILLISECONDS) {
            val overflowScale = convertDurationUnit(1, DurationUnit.MILLISECONDS, unit)
            val diffMillis = (value1 / overflowScale) - (value2 / overflowScale)
            val diffRemainder = (value1 % overflowScale) - (value2 % overflowScale)
            val durationMillis = toDuration(diffMillis, DurationUnit.MILLISECONDS)
            val durationRemainder = toDuration(diffRemainder, unit)
            return durationMillis + durationRemainder
        } else {
            infinityOf(value1).toDuration()
        }
    }
}
