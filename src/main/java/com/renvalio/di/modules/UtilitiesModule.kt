/*
 * Provides general app utilities: system services, connectivity checking, navigation, formatters,
 * iconography caching, the application coroutine scope and clocks. Several providers read
 * AppComponentConfig so that UI-test builds get fakes or fixed values for the connectivity
 * checker, timer and UTC clock instead of real ones. Country-specific formatters are built from
 * the injected CountryCode or DistanceFormatterCountryConfig. The iconography cache is handed to
 * the formatter factory. The class holds no state; each provider builds or looks up its value when
 * called.
 */
package com.renvalio.di.modules

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import config.CountryCode
import com.google.android.gms.common.GoogleApiAvailability
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.DistanceFormatterCountryConfig
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import com.renvalio.di.config.annotations.UtcClock
import com.renvalio.di.test.FakeConnectivityChecker
import timing.DefaultTimer
import timing.Timer
import iconography.IconographyFormatterFactory
import iconography.IconographyLruCache
import java.time.Clock
import formatting.CountryMoneyFormatter
import formatting.CountryNumberFormatter
import formatting.DistanceFormatter
import formatting.MoneyFormatter
import formatting.PrettyDateFormatter
import platform.ConnectivityChecker
import platform.FixedClockFactory
import platform.SystemClockFactory
import kotlinx.coroutines.CoroutineScope
import intentlogging.IntentNavigationLogger
import navigationlogging.NavigationLogger
import common.Preferences
import common.SpannableBuilder
import locale.AppLocaleManager
import home.HomeDestination
import home.HomeTransformer
import lanralia.LanraLiaDestination
import lanralia.LanraLiaTransformer
import coroutines.ApplicationScope
import stampcares.StampCaresDestination
import stampcares.StampCaresTransformer
import appstate.AppStateManager
import navigation.Navigator
import transformers.TransformerRegistry

class UtilitiesModule {

    internal fun providesAppStateManager(): AppStateManager = AppStateManager()

    internal fun providesTelephonyManager(
        application: Application,
    ): TelephonyManager = application.getSystemService(
        Context.TELEPHONY_SERVICE
    ) as TelephonyManager

    /**
     * UI tests use the FakeConnectivityChecker object, so the ConnectivityManager passed in is
     * only used outside UI tests.
     */
    internal fun provideConnectivityChecker(
        connectivityManager: ConnectivityManager,
        appComponentConfig: AppComponentConfig,
    ): ConnectivityChecker =
        if (appComponentConfig.isRunningUiTest()) FakeConnectivityChecker
        else ConnectivityChecker(connectivityManager)

    internal fun providesGoogleApiAvailability(): GoogleApiAvailability =
        GoogleApiAvailability.getInstance()

    internal fun providesPreferences(): Preferences = Preferences()

    /**
     * Each destination class is mapped to its transformer in a registry that receives the intent
     * logger, while the navigator itself gets the general navigation logger. Adding a destination
     * means registering its class and transformer here.
     */
    internal fun provideNavigator(
        stampCaresTransformer: StampCaresTransformer,
        homeTransformer: HomeTransformer,
        lanraLiaTransformer: LanraLiaTransformer,
        navigationLogger: NavigationLogger,
        intentNavigationLogger: IntentNavigationLogger,
    ): Navigator =
        Navigator(navigationLogger).withTransformers(
            TransformerRegistry(intentNavigationLogger)
                .register(StampCaresDestination::class, stampCaresTransformer)
                .register(HomeDestination::class, homeTransformer)
                .register(LanraLiaDestination::class, lanraLiaTransformer)
        )

    internal fun provideNavigationLogger(): NavigationLogger = NavigationLogger.Default

    internal fun provideIntentNavigationLogger(): IntentNavigationLogger =
        IntentNavigationLogger.Default

    internal fun providesPrettyDateFormatter(
        application: Application,
        appLocaleManager: AppLocaleManager
    ): PrettyDateFormatter =
        PrettyDateFormatter(application.resources, appLocaleManager)

    /**
     * Returns the ApplicationScope object itself, so every caller shares one application-wide
     * scope.
     */
    internal fun providesAppApplicationScope(): ApplicationScope =
        ApplicationScope

    @ApplicationCoroutineScope
    internal fun providesAppApplicationCoroutineScope(applicationScope: ApplicationScope): CoroutineScope =
        ApplicationScope

    /**
     * The money and number formatters are both keyed on the same injected CountryCode, so they
     * format for the same country.
     */
    internal fun provideMoneyFormatter(
        countryCode: CountryCode
    ): MoneyFormatter = CountryMoneyFormatter(countryCode)

    fun provideCountryNumberFormatter(
        countryCode: CountryCode
    ): CountryNumberFormatter = CountryNumberFormatter(countryCode)

    /**
     * The country config decides which DistanceFormatter implementation is returned; this provider
     * only delegates to its get().
     */
    internal fun provideDistanceFormatter(
        distanceFormatterCountryConfig: DistanceFormatterCountryConfig,
    ): DistanceFormatter = distanceFormatterCountryConfig.get()

    internal fun provideSpannableBuilder(): SpannableBuilder = SpannableBuilder()

    internal fun provideIconographyLruCache(
        application: Application
    ): IconographyLruCache = IconographyLruCache(application)

    /**
     * The factory uses the cache passed in, so the formatters it creates draw from that same LRU
     * cache.
     */
    internal fun provideIconographyFormatterFactory(
        iconographyLruCache: IconographyLruCache
    ): IconographyFormatterFactory = IconographyFormatterFactory(iconographyLruCache)

    fun providesTimer(appComponentConfig: AppComponentConfig): Timer =
        if (appComponentConfig.isRunningUiTest()) Timer.testFactory() else DefaultTimer()

    /**
     *  A [Clock] that represents UTC time.
     */
    @UtcClock
    internal fun providesUtcClock(
        appComponentConfig: AppComponentConfig,
    ): Clock = if (appComponentConfig.isRunningUiTest() && !appComponentConfig.isSampleApp()) {
        // The clock is fixed only for UI tests outside the sample app; for example, the sample app
        // running under a UI test still reads the system clock.
        FixedClockFactory.create()
    } else {
        SystemClockFactory.create()
    }
}
