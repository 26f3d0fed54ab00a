/*
 * Implements CrashlyticsLogger with no effects: every method does nothing, isEnabled is false, and
 * no previous crash is ever reported.
 */
package app.crashlytics

import app.crashlog.CrashLogger.CrashKey

internal object NoOpCrashlyticsLogger : CrashlyticsLogger {

    override val isEnabled: Boolean get() = false

    override fun setInstallationId(id: String) = Unit

    override fun setCountryCode(simpleCountryCode: String) = Unit

    override fun setCustomKey(key: CrashKey, value: Any?) = Unit

    override fun recordException(exception: Throwable) = Unit

    override fun log(message: String) = Unit

    override fun didCrashOnPreviousExecution(): Boolean = false
}
