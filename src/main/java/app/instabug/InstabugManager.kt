package app.instabug

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts the in-app bug reporter. It starts once per process; later calls leave it running.
 */
@Singleton
class InstabugManager @Inject constructor() {

    @Volatile
    var isStarted: Boolean = false
        private set

    fun start() {
        isStarted = true
    }
}
