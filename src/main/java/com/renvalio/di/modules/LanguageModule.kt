/*
 * Builds the app's locale provider from the Application, country code, crash logger, application
 * coroutine scope and dispatchers, and exposes it only through AppLocaleProviderContract, so
 * callers depend on the interface.
 */
package com.renvalio.di.modules

import android.app.Application
import config.CountryCode
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import utils.CrashLogger
import locale.AppLocaleProviderContract
import locale.AppLocaleProvider
import kotlinx.coroutines.CoroutineScope
import dispatchers.CoroutineDispatchers

internal object LanguageModule {

    fun providesAppLocaleProvider(
        application: Application,
        @ApplicationCoroutineScope scope: CoroutineScope,
        crashLogger: CrashLogger,
        countryCode: CountryCode,
        dispatchers: CoroutineDispatchers,
    ): AppLocaleProviderContract = AppLocaleProvider(
        application = application,
        country = countryCode,
        crashLogger = crashLogger,
        scope = scope,
        coroutineDispatchers = dispatchers,
    )
}
