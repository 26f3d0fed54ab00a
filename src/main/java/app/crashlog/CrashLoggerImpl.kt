/*
 * Forwards crash-report data to a CrashlyticsLogger and to Kirk, and installs a process-wide
 * uncaught-exception handler that feeds CrashLoopDetector. setCountryCode doubles as the
 * initialisation step: it sets the country, installs the handler and, after a crash on the
 * previous run, may wipe app data. The class is also a () -> String that returns its own tag, so
 * it can be the receiver of logLazily.
 */
package app.crashlog

import app.crashlytics.CrashlyticsLogger
import app.diagnostics.ErrorLog
import kirk.logging.Kirk

/**
 * oldExceptionHandler is read when the constructor runs, so a handler installed after construction
 * is not chained; registerExceptionHandler defaults to the private installer but can be passed in.
 */
class CrashLoggerImpl(private val kirk: Kirk,
                      private val crashlyticsSdk: CrashlyticsLogger,
                      private val crashLoopDetector: CrashLoopDetector,
                      oldExceptionHandler: Thread.UncaughtExceptionHandler? =
                          Thread.getDefaultUncaughtExceptionHandler(),
                      private val registerExceptionHandler: () -> Unit =
                          UncaughtHandlerInstaller(crashLoopDetector,
                          kirk,
                          oldExceptionHandler)) :
    CrashLogger,
    () -> String {

    private fun log(tag: String, content: String?) {
        crashlyticsSdk.log("${tag}: $content")
    }

    override fun setUserId(id: String) {
        logLazily { "Setting user ID $id" }
        crashlyticsSdk.setInstallationId(id)
    }

    override fun setCountryCode(simpleCountryCode: String) {
        logLazily { "Initialising application crash logger" }
        crashlyticsSdk.setCountryCode(simpleCountryCode)
        registerExceptionHandler()
        // Example: a crash two minutes after one that left the count at 4 raises it to 5, so this
        // check clears app data; counts below 5 leave the data untouched.
        if (crashlyticsSdk.didCrashOnPreviousExecution()) {
            crashLoopDetector.deleteAppDataIfLooping()
        }
    }

    override fun setCustomKey(key: CrashLogger.CrashKey, value: Any?) {
        logLazily { "Logging custom key ${key.descriptiveName}" }
        crashlyticsSdk.setCustomKey(key, value)
    }

    override fun logBreadcrumb(tag: String?, content: String?) {
        log(tag = tag.orEmpty(), content = content)
    }

    override fun recordException(exception: Throwable) {
        logLazily { "Logging handled exception: $exception" }
        crashlyticsSdk.recordException(exception)
        kirk.logHandledException(ErrorLog(exception))
    }

    override fun invoke(): String {
        return "ProductionCrashLogger"
    }

    private class UncaughtHandlerInstaller
    constructor(private val crashLoopDetector: CrashLoopDetector,
                private val kirk: Kirk,
                private val oldExceptionHandler: Thread.UncaughtExceptionHandler?) :
        () -> Unit {

        override operator fun invoke() {
            install()
        }

        // Each call replaces the default handler; the new one still forwards to the handler
        // captured at construction, not to an earlier instance of itself.
        private fun install() {
            Thread.setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler { thread, e ->
                handleUncaughtException(thread, e)
            })
        }

        // The crash count and timestamp are persisted before the old handler gets control.
        private fun handleUncaughtException(thread: Thread, e: Throwable) {
            crashLoopDetector.logCrash()
            kirk.logException(ErrorLog(e))
            oldExceptionHandler?.uncaughtException(thread, e)
        }

    }
}
