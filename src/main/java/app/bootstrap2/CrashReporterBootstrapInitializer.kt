package app.bootstrap2

import app.bootstrap.BootstrapStep
import app.crashlog.CrashReportingSetup

class CrashReporterBootstrapInitializer : BootstrapStep {
    /**
     * Delegates to a global setup object, so the step holds no state of its own.
     */
    override fun execute() = CrashReportingSetup.initialize()
}
