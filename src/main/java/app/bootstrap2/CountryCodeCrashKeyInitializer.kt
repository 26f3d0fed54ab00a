/*
 * Bootstrap step that passes the injected country code's name to the crash logger's setCountryCode
 * when executed.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.crashlog.CrashLogger
import config.CountryCode

class CountryCodeCrashKeyInitializer @Inject constructor(
    private val crashLogger: CrashLogger,
    private val countryCode: CountryCode
) : BootstrapStep {
    override fun execute() {
        crashLogger.setCountryCode(countryCode.name)
    }
}
