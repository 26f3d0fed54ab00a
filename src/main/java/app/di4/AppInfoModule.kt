/*
 * Exposes app, device, country and environment information, mostly read from AppComponentConfig or
 * derived from the Application. The AppConfiguration taken from that config feeds the network URL
 * binding, and the country code feeds the package-name binding.
 */
package app.di4

import android.app.Application
import app.crashlog.TimeProvider
import environment.Environment
import app.preferences.AppPreferences
import app.preferences.DebugPreferences
import appconfig.AppComponentConfig
import config.AppConfiguration
import config.AppInfo
import config.AppPackageNames
import config.NetworkUrls
import config.CountryCode
import config.ReleaseTrack
import config.DeviceInfo
import config.deviceInfo
import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * [AppInfoModule] is [Module] which provides application specific information.
 */
@Module
class AppInfoModule {

    /**
     * Like the country and environment bindings below, this only reads one property of
     * AppComponentConfig.
     */
    @Provides
    @AppScope
    fun provideAppConfig(config: AppComponentConfig): AppConfiguration =
        config.appConfiguration

    @Provides
    @AppScope
    fun provideAppInfo(application: Application): AppInfo =
        AppInfo.fromApplication(application)

    /**
     * This binding is unscoped, so deviceInfo() runs again for each injection instead of being
     * cached.
     */
    @Provides
    fun provideDeviceInfo(application: Application): DeviceInfo =
        application.deviceInfo()

    @Provides
    @AppScope
    fun provideCountryCode(config: AppComponentConfig): CountryCode =
        config.preferredCountry

    @Provides
    @AppScope
    fun provideEnvironment(config: AppComponentConfig): Environment =
        config.preferredEnvironment

    /**
     * Every Environment value as a set, whatever the preferred environment is.
     */
    @Provides
    @AppScope
    fun provideEnvironments(): Set<Environment> = Environment.values().toSet()

    /**
     * ReleaseTrack wraps the debug preferences it is built from.
     */
    @Provides
    @AppScope
    fun provideDebugSettings(debugPreferences: DebugPreferences): ReleaseTrack =
        ReleaseTrack(debugPreferences)

    @Provides
    @Reusable
    fun provideTimeProvider(): TimeProvider = TimeProvider()

    /** The installation's id, as the bootstrap stored it (empty before that). */
    @Provides
    fun provideInstallationId(preferences: AppPreferences): String = preferences.installationId.orEmpty()

    /**
     * The application ids of the builds for this country.
     */
    @Provides
    @AppScope
    fun provideAppIdentifiers(countryCode: CountryCode): AppPackageNames = AppPackageNames(countryCode)

    /**
     * Service URLs come from the app configuration provided above, so they follow the
     * configuration in AppComponentConfig.
     */
    @Provides
    @AppScope
    fun provideServiceUrls(appConfiguration: AppConfiguration): NetworkUrls = appConfiguration.networkUrls
}
