package com.telvinor.android.analytics.performance

import com.google.firebase.perf.FirebasePerformance

/**
 * tiny wrapper for firebase custom trace. Normally, only the name
 * passed with the constructor is needed to start tracing.
 *
 * The trace itself is optional, i.e. tracing is performed only when explicitly
 * requested.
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
 * during the trace is running:
 * ```
 * val trace = FirebaseTrace("test")
 * trace.start()
 * // ...
 * trace.stop()
 * ```
 */
open class FirebaseTrace(key: String) : Trace {

    /**
     * Created eagerly from the key; every call is null-safe on the SDK trace, so a null trace
     * makes all methods no-ops.
     */
    private val trace: com.google.firebase.perf.metrics.Trace? =
        FirebasePerformance.getInstance().newTrace(key)

    override fun start() {
        trace?.start()
    }

    override fun stop() {
        trace?.stop()
    }

    override fun putMetric(name: String, value: Long) {
        trace?.putMetric(name, value)
    }
}
