/*
 * Sends countryCode.name to the crash logger as its country code, synchronously on the caller's
 * thread, when initialize runs.
 */
package com.renvalio.di.bootstrapping.initializers

import com.renvalio.di.bootstrapping.Initializer
import config.CountryCode
import crashlog.CrashLogger

class CrashLogInitializer(
    private val crashLogger: CrashLogger,
    private val countryCode: CountryCode,
) : Initializer {
    override val name = "CrashLogInitializer"

    override fun initialize() {
        crashLogger.setCountryCode(countryCode.name)
    }
}
