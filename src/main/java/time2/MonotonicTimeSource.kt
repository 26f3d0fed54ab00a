/*
 * Hands out comparable time marks by delegating to NanoTimeSource, where a mark stores nanoseconds
 * since that source started and elapsedSinceMark measures from it to now.
 */
package time2

import kotlin.time.Duration

object MonotonicTimeSource {
    fun read(): ValueTimeMark {
        return NanoTimeSource.read()
    }

    override fun toString(): String {
        return NanoTimeSource.toString()
    }

    @JvmInline
    value class ValueTimeMark(val reading: Long) : Comparable<ValueTimeMark> {
        fun elapsedSinceMark(): Duration {
            return NanoTimeSource.elapsedSince(reading)
        }

        override fun compareTo(other: ValueTimeMark): Int {
            return reading.compareTo(other.reading)
        }
    }

}
