package timestamps

import java.time.Instant

/**
 * Timestamps as analytics events carry them.
 */
object Timestamps {
    /** The current instant in ISO-8601 form, in UTC (e.g. 2024-01-05T09:15:30.123Z). */
    fun now(): String = Instant.now().toString()
}
