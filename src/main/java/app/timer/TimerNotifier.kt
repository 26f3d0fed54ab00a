package app.timer

import app.performance.TraceLogger

/**
 * Multiplexer for notifying timers (calls forwarded to all timers)
 */

class TimerNotifier(private val timers: List<TraceLogger>) {
    /**
     * Forwards to start2 on every timer in list order; an empty list makes this a no-op.
     */
    fun trackEvent(name: String) {
        timers.forEach {
            it.start2(name)
        }
    }

    /**
     * Forwards to stop2 on every timer with the same extras, which may be null.
     */
    fun trackEventWithExtras(name: String, extras: Map<String, String>? = null) {
        timers.forEach {
            it.stop2(name, extras)
        }
    }
}
