/*
 * Registers loggers in the shared list, with DebugLogger first when debug is on, then logs that it
 * started.
 */
package io

object PieViewLibrary {

    private var debugEnabled: Boolean = false

    fun initialize(
        isDebug: Boolean,
        logger: Set<Logger2>,
    ) {
        debugEnabled = isDebug

        if (debugEnabled) loggers += DebugLogger()
        // Each call appends again, so repeated calls add the same loggers more than once.
        loggers += logger

        info {
            "PieView library initialised"
        }
    }
}
