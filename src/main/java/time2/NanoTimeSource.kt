/*
 * Measures time as System.nanoTime offsets from a start taken when the object initializes, and
 * elapsedSince subtracts a stored offset from the current one with saturation.
 */
package time2

import kotlin.time.Duration
import kotlin.time.DurationUnit

internal object NanoTimeSource {
    private val startNanos = System.nanoTime()

    private fun elapsedNow() = System.nanoTime() - startNanos

    fun elapsedSince(timeMark: Long): Duration =
        saturatedDifference(elapsedNow(), timeMark, DurationUnit.NANOSECONDS)

    fun read(): MonotonicTimeSource.ValueTimeMark = MonotonicTimeSource.ValueTimeMark(elapsedNow())

    override fun toString(): String = "TimeSource(System.nanoTime())"
}
