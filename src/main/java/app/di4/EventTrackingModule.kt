/*
 * Supplies LanguageSettings for the component as a single AppLocaleManagerImpl, built from the
 * application, country code, crash logger, a coroutine scope and the dispatcher set.
 */
package app.di4

import dagger.Module
import android.app.Application
import app.language.LanguageSettings
import app.language.AppLocaleManagerImpl
import config.CountryCode
import coroutines.CoroutineContexts
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import app.crashlog.CrashLogger

@Module
object EventTrackingModule {

    /**
     * ApplicationScope makes Dagger build this once per component, so every injector of
     * LanguageSettings shares the same locale manager and its scope.
     */
    @Provides
    @ApplicationScope
    fun createEventTracker(
        application: Application,
        scope: CoroutineScope,
        crashLogger: CrashLogger,
        countryCode: CountryCode,
        dispatchers: CoroutineContexts,
    ): LanguageSettings = AppLocaleManagerImpl(application, countryCode, crashLogger, scope, dispatchers)
}
