package com.telvinor.android.analytics.performance

/**
 * tiny wrapper for firebase custom trace.
 *
 * It can be used like a decorator with the [trace] method:
 * ```
 * val trace = FirebaseTrace("test")
 * trace.trace {
 *      // measured block
 * }
 * ```
 * With [trace] the trace only stops when the action finishes. Otherwise,
 * it can be started/stopped at any time, and metrics can be put any time
 * during the trace runs.
 */
interface Trace {
    fun start()
    fun stop()
    fun putMetric(name: String, value: Long)

    /**
     * Returns the action's result; stop is skipped if the action throws, so the trace stays
     * running.
     */
    fun <R> trace(action: () -> R): R {
        start()
        return action().also {
            stop()
        }
    }
}
