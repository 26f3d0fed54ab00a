/*
 * Bootstrap step that acts only in debug builds. It installs a default Fragment strict mode policy
 * that detects fragment reuse and fragment tag usage, and it hands each violation to the crash
 * logger as a recorded exception.
 */
package app.bootstrap2

import javax.inject.Inject
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import appconfig.BuildConfig
import app.bootstrap.BootstrapStep
import app.crashlog.CrashLogger

class StrictModeBootstrapInitializer @Inject constructor(
    private val jetBuildConfig: BuildConfig,
    private val crashLogger: CrashLogger
) : BootstrapStep {

    override fun execute() {
        if (shouldEnableStrictMode()) {
            enableStrictMode()
        }
    }

    private fun shouldEnableStrictMode() = jetBuildConfig.isDebug

    private fun enableStrictMode() {
        val builder = FragmentStrictMode.Policy.Builder().detectFragmentReuse()
        builder.detectFragmentTagUsage()
        // Violation is a Throwable subclass, which is why it can go straight to recordException.
        builder.penaltyListener { reportViolation(it) }
        FragmentStrictMode.defaultPolicy = builder.build()
    }

    private fun reportViolation(violation: Violation) {
        crashLogger.recordException(violation)
    }
}
