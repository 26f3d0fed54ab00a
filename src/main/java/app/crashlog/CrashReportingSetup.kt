package app.crashlog

import com.google.firebase.crashlytics.FirebaseCrashlytics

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
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

}
