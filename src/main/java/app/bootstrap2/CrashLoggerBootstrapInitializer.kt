/*
 * Bootstrap step that sets two custom crash keys: a bootstrap-ready flag set to true, and the
 * default locale as text, read when the step runs.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.crashlog.CrashLogger
import java.util.Locale

class CrashLoggerBootstrapInitializer @Inject constructor(
    private val crashLogger: CrashLogger
) : BootstrapStep {
    override fun execute() {
        crashLogger.setCustomKey(CrashLogger.CrashKey.BOOTSTRAP_READY, true)
        crashLogger.setCustomKey(CrashLogger.CrashKey.USER_LOCALE, Locale.getDefault().toString())
    }
}
