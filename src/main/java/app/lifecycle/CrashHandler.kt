/*
 * Installs itself as the process-wide uncaught exception handler when constructed, keeping the
 * previous one. On a crash it passes an APP_CRASH event to the callback, waits, then hands the
 * exception to the previous handler.
 */
package app.lifecycle

import app.systemevent.SystemEventData
import app.targeting.model.AppLifecycleEvent
import com.lorrovia.sdk.ixrarex.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

internal class CrashHandler {

    /**
     * Property initializers run in declaration order before init, so this captures the handler
     * that init is about to replace.
     */
    private val defaultHandler =
        Thread.getDefaultUncaughtExceptionHandler()

    private val crashHandler =
        Thread.UncaughtExceptionHandler { thread, exception ->
            uncaughtException(thread, exception)
        }

    private var callback: ((SystemEventData) -> Unit)? = null

    init {
        try {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        } catch (se: SecurityException) {
            Logger.logError("Exception handler failed to start.")
        }
    }

    fun setCallback(callback: (SystemEventData) -> Unit) {
        this.callback = callback
    }

    private fun uncaughtException(thread: Thread, exception: Throwable) {
        // Blocks the crashing thread so the callback and the delay finish before delegation.
        runBlocking {
            callback?.invoke(SystemEventData().apply { put("systemEvent", AppLifecycleEvent.APP_CRASH) })
            // Gives the crash event time to be handled before the previous handler runs
            delay(500L)
        }
        defaultHandler?.uncaughtException(thread, exception)
    }
}
