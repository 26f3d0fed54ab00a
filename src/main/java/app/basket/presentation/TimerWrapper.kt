/*
 * Brackets a suspending block with two performance events under one marker, name + '$' + time. The
 * first event is sent before the block runs and the second after it, with the block's extras. If
 * the block throws, only the first event is sent.
 */
package app.basket.presentation

import app.timer.TimerNotifier
import javax.inject.Inject

class TimerWrapper @Inject constructor(private val performanceLogger: TimerNotifier) {

    private fun markerName(name: String, time: Long): String = "$name$$time"

    suspend fun <T> measureMenuLoad(
        name: String,
        time: Long,
        block: suspend () -> BlockWithExtras<T>
    ): T {
        performanceLogger.trackEvent(markerName(name, time))
        val action = block()
        performanceLogger.trackEventWithExtras(markerName(name, time), action.extras)
        return action.blockResult
    }
}
