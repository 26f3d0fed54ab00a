package app.crashlytics

import app.crashlog.CrashLogger.CrashKey

/**
 * Custom key values are typed Any?, and each implementation decides which types it accepts.
 */
interface CrashlyticsLogger {
    val isEnabled: Boolean

    fun setInstallationId(id: String)

    fun setCountryCode(simpleCountryCode: String)

    fun setCustomKey(key: CrashKey, value: Any?)

    fun recordException(exception: Throwable)

    fun log(message: String)
}
