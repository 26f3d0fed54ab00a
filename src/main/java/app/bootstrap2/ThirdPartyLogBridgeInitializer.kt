/*
 * Bootstrap step that initialises the PieView library with a logger that bridges to the crash
 * logger. Debug messages are dropped, info messages become breadcrumbs, and errors become recorded
 * exceptions.
 */
package app.bootstrap2

import javax.inject.Inject
import appconfig.BuildConfig
import app.bootstrap.BootstrapStep
import app.crashlog.CrashLogger
import io.Logger2
import io.PieViewLibrary

class ThirdPartyLogBridgeInitializer @Inject constructor(
    private val jetBuildConfig: BuildConfig,
    private val crashLogger: CrashLogger
) : BootstrapStep {
    override fun execute() {
        val logger = object : Logger2 {
            // The message lambda is never invoked here, so debug messages cost nothing to build.
            override fun debug(tag: String, logMessage: () -> String) {}

            override fun info(tag: String, logMessage: () -> String) {
                crashLogger.logBreadcrumb(tag, logMessage())
            }

            override fun error(tag: String, error: Throwable?, logMessage: () -> String) {
                // The message becomes the new Throwable's message and the original error, possibly
                // null, becomes its cause.
                crashLogger.recordException(Throwable(logMessage(), error))
            }
        }

        PieViewLibrary.initialize(
            isDebug = jetBuildConfig.isDebug,
            logger = setOf(logger)
        )
    }
}
