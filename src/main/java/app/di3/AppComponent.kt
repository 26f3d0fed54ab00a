/*
 * Declares the application-wide Dagger component, whose only runtime input is the
 * AppComponentConfig bound through its builder. The listed modules derive every other binding from
 * that config and from one another. Provision methods expose selected bindings to holders of the
 * component and to dependent components such as AutocompleteComponent, which see only what is
 * exposed here. The inject and register methods fill @Inject fields of objects created outside
 * Dagger. Methods with the same type and no qualifier resolve to one binding, while @Named ones
 * are separate keys.
 */
package app.di3

import account.store.AuthProvider
import activitytracking.ActivityTracker
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import app.analytics2.Analytics
import app.analytics2.AnalyticsListener
import app.firebase.TrackerChannel
import app.braze.BrazeManager
import app.carousel.tracking.CarouselTracker2
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.experiment.ExperimentManager
import app.feature.FeatureToggle
import app.feature.GooglePayVoucherFeature
import app.feature.OrderTrackingFeedbackFeature
import app.feature.ValreNiaFeature
import basket2.SensitiveInformationConsentDelegate
import app.feature.ServiceInformationFeature
import app.feature.LorroviaFeature
import app.format.DistanceFormatter
import app.format.MoneyFormatter
import app.format.RelativeDateFormatter
import app.icons.IconFactory
import app.imageprovider.ImageUrlProvider
import app.language.LanguageSettings
import app.media.ImageLoader
import app.navigation.DestinationRouter
import app.nightmode.ThemeManager
import app.preferences.DebugPreferences
import app.preferences.AppPreferences
import app.spans.EmptyHolder
import app.status.support.BuildDateVersionCheckDelegate
import app.timer.TimerNotifier
import app.util3.NetworkStatus
import appconfig.AppComponentConfig
import appconfig.BuildConfig
import app.auth.AuthEventDispatcher
import auth.AuthStateProvider
import basket2.BasketStateHolder
import com.google.gson.Gson
import com.renvalio.di.broadcastreceivers.PackageReplacedReceiver
import com.squareup.picasso.Picasso
import config.AppConfiguration
import config.AppPackageNames
import config.AppInfo
import config.Brand2
import config.CountryCode
import config.NetworkUrls
import config.ReleaseTrack
import app.client.config.FeatureConfiguration
import kirk.logging.Kirk
import migration.MigrationStatusDataStore
import cookies.usecase.GetCookiesPreferenceUseCase
import coroutines.AppCoroutineScope
import coroutines.CoroutineContexts
import config.DeviceInfo
import environment.Environment
import app.analytics.buffer.AnalyticsEventBuffer
import app.analytics.facebook.FacebookWrapper
import featurecache.FeatureCache
import featureflags.FeatureFlagManager
import okhttp3.OkHttpClient
import app.analytics2.OptionalTrackingManager
import app.cyridor.PinnedConsumerAddressRepository
import app.garsatia.GarsatiaIdProvider
import recentsearch.RecentSearchManager
import reporting.ReportSink
import retrofit2.Retrofit
import kotlinx.coroutines.CoroutineScope
import vertical.VerticalSection
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import javax.inject.Singleton
import app.di4.AppScope
import app.di4.AccountModule
import app.di4.AnalyticsModule
import app.di4.AnalyticsModule2
import app.di4.AppInfoModule
import app.di4.AuthModule
import app.di4.AuthorizationModule
import app.di4.BootstrapModule
import app.di4.ConfigModule
import app.di4.CookieManagerModule
import app.di4.CookiesPreferenceModule
import app.di4.CoreModule
import app.di4.DataModule
import app.di4.DataStoreModule
import app.di4.DatabaseModule
import app.di4.DeviceInfoModule
import app.di4.EventStoreModule
import app.di4.EventTrackingModule
import app.di4.FeatureFlagsModule
import app.di4.GoogleMapsModule
import app.di4.ImageModule
import app.di4.KirkModule
import app.di4.ListenerModule
import app.di4.NetworkModule
import app.di4.NetworkModule2
import app.di4.PerformanceModule
import app.di4.PerformanceModule2
import app.di4.PreferencesModule
import app.di4.ResourcesProvider
import app.di4.ScopedModule
import app.di4.SdkModule
import app.di4.SessionModule
import app.di4.TelemetryModule
import app.version.module.ApplicationVersionModule
import app.braze.setup.BrazeModule

@AppScope
@Singleton
@Component(
    modules = [
        AccountModule::class,
        AnalyticsModule::class,
        AnalyticsModule2::class,
        AppInfoModule::class,
        ApplicationVersionModule::class,
        AuthModule::class,
        AuthorizationModule::class,
        BrazeModule::class,
        BootstrapModule::class,
        ConfigModule::class,
        CookieManagerModule::class,
        CookiesPreferenceModule::class,
        CoreModule::class,
        DataModule::class,
        DataStoreModule::class,
        DatabaseModule::class,
        DeviceInfoModule::class,
        EventStoreModule::class,
        EventTrackingModule::class,
        FeatureFlagsModule::class,
        GoogleMapsModule::class,
        ImageModule::class,
        KirkModule::class,
        ListenerModule::class,
        NetworkModule::class,
        NetworkModule2::class,
        PerformanceModule::class,
        PerformanceModule2::class,
        PreferencesModule::class,
        ResourcesProvider::class,
        ScopedModule::class,
        SdkModule::class,
        SessionModule::class,
        TelemetryModule::class,
    ],
)
interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * The config becomes a binding that any module can request. AppBootstrap supplies it after
         * resolving the platform, country and environment.
         */
        @BindsInstance
        fun appComponentConfig(appComponentConfig: AppComponentConfig): Builder

        /**
         * Each call creates a new component with its own set of scoped instances.
         */
        fun build(): AppComponent
    }

    fun application(): Application

    fun context(): Context

    fun inject(receiver: PackageReplacedReceiver)

    fun appConfiguration(): AppConfiguration

    fun picasso(): Picasso

    fun okHttpClient(): OkHttpClient

    fun verticalSection(): VerticalSection

    fun appInfo(): AppInfo

    fun appIdentifiers(): AppPackageNames

    fun reportSink(): ReportSink

    fun authStateProvider(): AuthStateProvider

    fun authProvider(): AuthProvider

    /**
     * Requests the same unqualified AuthProvider key as authProvider(), so both return the same
     * binding.
     */
    fun accountStore(): AuthProvider

    fun serviceUrls(): NetworkUrls

    fun experimentManager(): ExperimentManager

    fun getCookiesPreferenceUseCase(): GetCookiesPreferenceUseCase

    fun coroutineScope(): CoroutineScope

    fun appCoroutineScope(): AppCoroutineScope

    fun coroutineContexts(): CoroutineContexts

    fun accountManager(): AccountManager

    fun authEventDispatcher(): AuthEventDispatcher

    fun gson(): Gson

    fun networkStatus(): NetworkStatus

    fun crashLogger(): CrashLogger

    fun featureConfiguration(): FeatureConfiguration

    fun kirk(): Kirk

    /** The cookies consent store, which the splash and onboarding components' CacheStore reads. */
    @Named("CookiesPreferences")
    fun preferences(): SharedPreferences

    fun releaseTrack(): ReleaseTrack

    fun debugLogger(): DebugLogger

    /**
     * Same type as analyticsListener() but a separate key, so the EventLogger binding can differ
     * from the unqualified one.
     */
    @Named("EventLogger")
    fun eventLogger(): AnalyticsListener

    fun analytics(): Analytics

    fun analyticsListener(): AnalyticsListener

    fun optionalTrackingManager(): OptionalTrackingManager

    fun destinationRouter(): DestinationRouter

    /**
     * An unqualified String. The graph can hold only one such binding, so any other String binding
     * must carry a qualifier.
     */
    fun installationId(): String

    fun recentSearchManager(): RecentSearchManager

    fun featureCache(): FeatureCache

    fun featureFlagManager(): FeatureFlagManager

    fun themeManager(): ThemeManager

    /**
     * Qualified AppPreferences. appPreferences() below asks for the unqualified key, which is a
     * different binding.
     */
    @Named("UserPreferences")
    fun userPreferences(): AppPreferences

    fun debugPreferences(): DebugPreferences

    fun moneyFormatter(): MoneyFormatter

    fun distanceFormatter(): DistanceFormatter

    fun appPreferences(): AppPreferences

    fun migrationStatusDataStore(): MigrationStatusDataStore

    /**
     * One of three Retrofit keys here: ConfigSource, the unqualified default returned by
     * retrofit(), and RemoteConfigSource.
     */
    @Named("ConfigSource")
    fun configSource(): Retrofit

    /** The default Retrofit, the one that calls the REST APIs (NetworkModule.provideRetrofit). */
    fun retrofit(): Retrofit

    fun emptyHolder(): EmptyHolder

    fun basketStateHolder(): BasketStateHolder

    fun feedbackRepository(): LorroviaFeature

    fun timerNotifier(): TimerNotifier

    fun brazeTracker(): BrazeManager

    fun brand(): Brand2

    fun orderTrackingFeedbackFeature(): OrderTrackingFeedbackFeature

    fun buildDateVersionCheckDelegate(): BuildDateVersionCheckDelegate

    fun sharedPreferences(): SharedPreferences

    fun resources(): Resources

    @Named("RemoteConfigSource")
    fun remoteConfigSource(): Retrofit

    fun trackerChannel(): TrackerChannel

    fun facebookWrapper(): FacebookWrapper

    fun languageSettings(): LanguageSettings

    fun commonSharedPreferences(): SharedPreferences

    fun countryCode(): CountryCode

    fun valreNiaFeature(): ValreNiaFeature

    fun iconFactory(): IconFactory

    fun carouselTracker(): CarouselTracker2

    fun failedAnalyticsEventBuffer(): AnalyticsEventBuffer

    fun relativeDateFormatter(): RelativeDateFormatter

    fun googlePayVoucherFeature(): GooglePayVoucherFeature

    fun sensitiveInformationConsentDelegate(): SensitiveInformationConsentDelegate

    fun serviceInformationFeature(): ServiceInformationFeature

    fun garsatiaIdProvider(): GarsatiaIdProvider

    fun featureFlagFactory(): FeatureToggle.FeatureFlagFactory

    fun environment(): Environment

    /**
     * Set<Environment> is its own key, separate from the single Environment returned above.
     */
    fun environments(): Set<Environment>

    fun imageUrlProvider(): ImageUrlProvider

    fun pinnedConsumerAddressRepository(): PinnedConsumerAddressRepository

    fun imageLoader(): ImageLoader

    fun deviceInfo(): DeviceInfo

    fun register(receiver: ActivityTracker)

    /**
     * AppBootstrap calls this right after build(). It sets AppBootstrap.bootstrapper, which
     * initialize() then uses.
     */
    fun registerBootstrap(initializer: AppBootstrap)

    fun appComponentConfig(): AppComponentConfig

    fun buildConfig(): BuildConfig
}
