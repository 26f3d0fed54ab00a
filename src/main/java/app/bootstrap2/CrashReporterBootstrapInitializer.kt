/*
 * Bootstrap step with no dependencies that calls the crash reporting setup's initialize.
 */
package app.bootstrap2

import javax.inject.Inject
import app.bootstrap.BootstrapStep
import app.crashlog.CrashReportingSetup

class CrashReporterBootstrapInitializer @Inject constructor() : BootstrapStep {
    override fun execute() = CrashReportingSetup.initialize()
}
