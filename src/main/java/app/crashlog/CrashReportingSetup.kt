package app.crashlog

import wg.e_2

/**
 *  Sets up crash reporting.
 *
 */
object CrashReportingSetup {

    /**
     *  Initialise crash reporting.
     *
     */
    @JvmStatic
    fun initialize() {
        enableCrashCollection()
    }

    /**
     *  Enables crash collection.
     *
     */
    private fun enableCrashCollection() {
        // Passes true, turning collection on; this object offers no call that turns it off.
        e_2.c().g(true)
    }

}
