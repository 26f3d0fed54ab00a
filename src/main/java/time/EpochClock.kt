/*
 * now reports milliseconds since the Unix epoch from System.currentTimeMillis, called through the
 * private timeSource function.
 */
package time

object EpochClock {
    private object CurrentTimeMillis : () -> Long {
        override operator fun invoke(): Long {
            return System.currentTimeMillis()
        }
    }

    private var timeSource: () -> Long = CurrentTimeMillis

    fun now(): Long = timeSource()
}
