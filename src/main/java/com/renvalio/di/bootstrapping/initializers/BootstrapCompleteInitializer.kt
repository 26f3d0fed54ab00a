/*
 * Records in the crash logger that bootstrap has finished, and stores the default locale so that
 * later crash reports carry both.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import f70.CrashLogger
import f70.CrashLogger.CrashLogKey
import java.util.Locale

class BootstrapCompleteInitializer(
    private val crashLogger: CrashLogger,
) : Initializer {

    override val name: String = "BootstrapCompleteInitializer"

    override fun initialize() {
        crashLogger.set(CrashLogKey.BOOTSTRAP_READY, true)
        // Locale.toString joins language and country with an underscore, for example "en_GB".
        crashLogger.set(CrashLogKey.USER_LOCALE, Locale.getDefault().toString())
    }
}
