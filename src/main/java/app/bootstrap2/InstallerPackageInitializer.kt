/*
 * Stores the installer package name as a crash-logger custom key at startup. The injected
 * constructor builds the lookup from the application and debug preferences, while the primary
 * constructor accepts any lookup lambda.
 */
package app.bootstrap2

import javax.inject.Inject
import android.app.Application
import app.bootstrap.BootstrapStep
import app.crashlog.CrashLogger
import app.preferences.DebugPreferences
import config.resolveInstallerPackage

class InstallerPackageInitializer(
    private val crashLogger: CrashLogger,
    private val getInstallerPackage: () -> Result<String?>
) : BootstrapStep {
    @Inject constructor(
        application: Application,
        debugPreferences: DebugPreferences,
        crashLogger: CrashLogger
    ) : this(
        crashLogger = crashLogger,
        getInstallerPackage = {
            resolveInstallerPackage(application, debugPreferences)
        }
    )

    override fun execute() {
        // A failed lookup becomes "error", a null or blank name becomes "unknown", and any other
        // name is stored unchanged.
        val installer = getInstallerPackage()
            .getOrElse { "error" }
            .takeUnless { it.isNullOrBlank() }
            ?: "unknown"

        crashLogger.setCustomKey(
            CrashLogger.CrashKey.INSTALLER_PACKAGE,
            installer
        )
    }
}
