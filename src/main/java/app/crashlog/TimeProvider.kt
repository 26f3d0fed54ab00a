package app.crashlog

/**
 *  A class that provides a consistent value for the current time in milliseconds
 *
 */
class TimeProvider {

    /**
     * Wrapping the clock lets CrashLoopDetector take a substitute time source.
     */
    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
