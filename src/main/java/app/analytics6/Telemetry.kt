/*
 * Holds one process-wide debug flag that init copies from the configuration and setUserDetails
 * reads; it is volatile so a write on one thread is seen by others.
 */
package app.analytics6

import analytics.model2.Configuration
import analytics.model2.UserDetails
import android.app.Application

object Telemetry {
    @Volatile
    private var debugEnabled: Boolean = false

    fun setListener(listener: () -> Unit) {
    }

    fun setUserDetails(userDetails: UserDetails?) {
        if (debugEnabled) {
            // The debug message is built but not emitted anywhere
            "Setting user details $userDetails"
        }
    }

    fun init(application: Application, configuration: Configuration) {
        configuration.enableDebugLogging
        debugEnabled = configuration.enableDebugLogging
    }
}
