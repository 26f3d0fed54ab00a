/*
 * Sets up the library's breadcrumb logging with a single BreadcrumbLogger and passes the build's
 * debug flag alongside it. That logger sends breadcrumbs to the crash logger, ignores debug output
 * and logs errors as a new Throwable.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.JetBuildConfig
import app.crashlog.CrashLogger
import pieview.BreadcrumbLogger
import pieview.BreadcrumbLoggerRegistry

class PieViewLibraryInitializer(
    private val jetBuildConfig: JetBuildConfig,
    private val crashLogger: CrashLogger
) : Initializer {

    override val name: String = "PieViewLibraryInitializer"

    override fun initialize() {
        BreadcrumbLoggerRegistry.initialize(
            jetBuildConfig.isDebug(),
            listOf(
                object : BreadcrumbLogger {

                    override fun sendBreadCrumb(
                        tag: String,
                        logMessage: () -> String
                    ) {
                        // The message lambda is evaluated only here. The tag and text go to the
                        // crash log unchanged.
                        crashLogger.log(
                            tag = tag,
                            message = logMessage()
                        )
                    }

                    override fun sendDebug(
                        tag: String,
                        logMessage: () -> String
                    ) {
                        // No op
                    }

                    override fun sendError(
                        tag: String,
                        error: Throwable?,
                        logMessage: () -> String
                    ) {
                        // Wraps the message in a new Throwable with the incoming error as its
                        // cause, so a Throwable is logged even when error is null. For example, a
                        // load-failed message with a timeout cause logs one Throwable that chains
                        // both.
                        crashLogger.logError(
                            error = Throwable(logMessage(), error)
                        )
                    }
                }
            )
        )
    }
}
