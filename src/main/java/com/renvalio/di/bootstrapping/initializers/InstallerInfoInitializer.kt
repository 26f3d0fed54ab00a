/*
 * Looks up the installer package on the io dispatcher and records it in the crash logger under
 * INSTALLER_PACKAGE. The primary constructor accepts any lookup lambda. The secondary one binds
 * the lookup to resolveInstallerPackage.
 */
package com.renvalio.di.bootstrapping.initializers

import android.app.Application
import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import common.resolveInstallerPackage
import dispatchers.CoroutineDispatchers
import crashlog.CrashLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.preferences.DebugPreferences

private const val ERROR = "error"

private const val UNKNOWN = "unknown"

class InstallerInfoInitializer(
  private val scope: CoroutineScope,
  private val dispatchers: CoroutineDispatchers,
  private val crashLogger: CrashLogger,
  private val getInstallerPackage: () -> Result<String?>,
) : Initializer {

  override val name = "InstallerInfoInitializer"
  override fun initialize() {
    scope.launch(dispatchers.io) {
      val result = getInstallerPackage()
      // A failed Result becomes "error". A successful null or blank value becomes "unknown" on the
      // next line; for example, Success(" ") records unknown.
      val operationResult = result.getOrElse { ERROR }
      val installerPackage = if (operationResult.isNullOrBlank()) UNKNOWN else operationResult
      crashLogger.setValue(
        key = CrashLogger.CrashLogKey.INSTALLER_PACKAGE,
        value = installerPackage
      )
    }
  }

  /**
   * This constructor carries the ApplicationCoroutineScope qualifier. Its lambda captures
   * application and debugPreferences and calls resolveInstallerPackage each time initialize runs.
   */
  constructor(
    @ApplicationCoroutineScope scope: CoroutineScope,
    dispatchers: CoroutineDispatchers,
    application: Application,
    debugPreferences: DebugPreferences,
    crashLogger: CrashLogger
  ) : this(
    scope,
    dispatchers,
    crashLogger,
    getInstallerPackage = {
      resolveInstallerPackage(application, debugPreferences)
    }
  )
}
