package app.settings.di

import account.options.MainSettingsOptionsBinder
import account.options.MainSettingsViewModel
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.analytics.wrapper.AnalyticsListenerWrapper
import app.auth.repository.LogoutRepository
import app.bottomnav.LanguageLabelProvider
import app.bottomnav.MainSettingsDataUseCase
import app.bottomnav.MainSettingsLogoutUseCase
import app.checkout.features.CheckoutFeatureFlags
import app.checkout.features.CorporateOrderingFeature
import app.checkout.features.CourierSignupFeature
import app.checkout.features.SettingsItem
import app.countryflag.CountryFlagProvider
import app.consumer.local.RestaurantMapModule
import app.consumer.repository.ConsumerRepository
import app.consumer.uk.ConsumerClient
import environment.Environment
import app.feature.AlcoholSelfExclusionFeature
import app.feature.BraneNexFeature
import app.feature.DataConsentFeature
import app.feature.FeatureToggle
import app.feature.LanguageSelectorFeature
import app.feature.LanraLiaFeature
import app.feature.LorroviaFeature
import app.format.MoneyFormatter
import app.icons.IconFactory
import app.inject.GetIsLanraLiaAccountUseCase
import app.inject.GetLanraLiaBalanceUseCase
import app.inject.LanraLiaBalanceStatusUseCase
import app.language.LanguageSettings
import app.lanralia.api.LanraLiaApiFeatures
import app.lanralia.repository.LanraLiaRepository
import app.legal.AppUrlProvider
import app.legal.CookiesPolicyUrlConfig
import app.legal.CorporateOrderingUrlConfig
import app.legal.CourierSignupUrlConfig
import app.legal.ImprintUrls
import app.legal.PrivacyUrls
import app.legal.TermsUrls
import app.payments.LanraLiaServiceModule
import app.platform.ServiceAvailabilityChecker
import app.util3.GetVersionCodeUseCase
import app.variant.BrandStringFormatter
import app.di3.AppComponent
import app.di4.DataModule
import appconfig.AppComponentConfig
import appconfig.BuildConfig
import auth.AuthStateProvider
import auth.tracking.AuthEventLogger
import auth.tracking.IdentifyEventLogger
import bottomnav.BottomNavigationViewModel
import com.telvinor.android.newarch.di.keys.ViewModelKey
import config.AppConfiguration
import config.CountryCode
import config.ReleaseTrack
import coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import featureflags.FeatureFlagManager
import retrofit2.Retrofit
import session.LogoutUseCase
import session.SessionCleaner

/**
 * The main settings screen's bindings: its view model (settings data, logout, LanraLia balance, the rows the flags
 * allow, the legal and business URLs), the bottom navigation's view model and the options binder.
 */
@Module
internal object MainSettingsModule {

    @Provides
    @IntoMap
    @ViewModelKey(MainSettingsViewModel::class)
    fun provideMainSettingsViewModel(
        authStateProvider: AuthStateProvider,
        application: Application,
        coroutineContexts: CoroutineContexts,
        releaseTrack: ReleaseTrack,
        appComponentConfig: AppComponentConfig,
        languageSettings: LanguageSettings,
        logoutUseCase: MainSettingsLogoutUseCase,
        lanraLiaBalanceStatusUseCase: LanraLiaBalanceStatusUseCase,
        buildConfig: BuildConfig,
        appComponent: AppComponent,
        itemsFactory: SettingsItem.MainSettingsItemsFactory,
        appUrlProvider: AppUrlProvider,
    ): ViewModel = MainSettingsViewModel(
        authStateProvider,
        MainSettingsDataUseCase(
            GetVersionCodeUseCase(application, coroutineContexts, releaseTrack, appComponentConfig),
            languageSettings,
            authStateProvider,
        ),
        logoutUseCase,
        lanraLiaBalanceStatusUseCase,
        LanguageLabelProvider(buildConfig),
        AnalyticsListenerWrapper(appComponent.analyticsListener()),
        itemsFactory,
        appComponent.appPreferences(),
        appUrlProvider,
    )

    @Provides
    @IntoMap
    @ViewModelKey(BottomNavigationViewModel::class)
    fun provideBottomNavigationViewModel(viewModel: BottomNavigationViewModel): ViewModel = viewModel

    /** The app component binds AnalyticsListener, AppPreferences and AuthProvider twice each: they are read from it by name. */
    @Provides
    fun provideLogoutUseCase(
        activity: AppCompatActivity,
        appComponent: AppComponent,
        sessionCleaner: SessionCleaner,
        authEventLogger: xs.AuthEventLogger,
        consumerClient: ConsumerClient,
    ): MainSettingsLogoutUseCase {
        val coroutineContexts = appComponent.coroutineContexts()
        val identifyEventLogger = IdentifyEventLogger(
            coroutineContexts,
            appComponent.analyticsListener(),
            appComponent.authStateProvider(),
            ConsumerRepository(consumerClient, RestaurantMapModule(), coroutineContexts, appComponent.userPreferences()),
            appComponent.crashLogger(),
            appComponent.coroutineScope(),
            appComponent.failedAnalyticsEventBuffer(),
        )
        val logoutRepository = LogoutRepository(
            appComponent.authProvider(),
            appComponent.authEventDispatcher(),
            sessionCleaner,
            coroutineContexts,
            authEventLogger,
        )
        return MainSettingsLogoutUseCase(
            appComponent.application(),
            GoogleApiAvailabilityProvider.provideGoogleApiAvailability(),
            GoogleApiModule.getSignInClient(activity),
            LogoutUseCase(
                logoutRepository,
                AuthEventLogger(appComponent.analyticsListener(), identifyEventLogger, coroutineContexts, appComponent.crashLogger()),
            ),
            appComponent.crashLogger(),
        )
    }

    @Provides
    fun provideConsumerClient(countryCode: CountryCode, retrofit: Retrofit, appConfiguration: AppConfiguration): ConsumerClient =
        DataModule().provideConsumerClient(countryCode, retrofit, appConfiguration)

    @Provides
    fun provideLanraLiaBalanceStatusUseCase(
        appConfiguration: AppConfiguration,
        retrofit: Retrofit,
        coroutineContexts: CoroutineContexts,
        countryCode: CountryCode,
        featureFlagManager: FeatureFlagManager,
        featureFlagFactory: FeatureToggle.FeatureFlagFactory,
        authStateProvider: AuthStateProvider,
    ): LanraLiaBalanceStatusUseCase {
        val repository = LanraLiaRepository(
            coroutineContexts,
            countryCode,
            LanraLiaServiceModule.provideLanraLiaAccountService(appConfiguration, retrofit),
            LanraLiaServiceModule.provideLanraLiaAllowanceService(appConfiguration, retrofit),
        )
        return LanraLiaBalanceStatusUseCase(
            GetIsLanraLiaAccountUseCase(LanraLiaApiFeatures(featureFlagManager), authStateProvider, coroutineContexts, repository),
            GetLanraLiaBalanceUseCase(coroutineContexts, repository),
            LanraLiaFeature(featureFlagFactory),
            authStateProvider,
        )
    }

    @Provides
    fun provideMainSettingsItemsFactory(
        buildConfig: BuildConfig,
        featureFlagFactory: FeatureToggle.FeatureFlagFactory,
        featureFlagManager: FeatureFlagManager,
        lorroviaFeature: LorroviaFeature,
        dataConsentFeature: DataConsentFeature,
        braneNexFeature: BraneNexFeature,
        alcoholSelfExclusionFeature: AlcoholSelfExclusionFeature,
        countryCode: CountryCode,
        serviceAvailabilityChecker: ServiceAvailabilityChecker,
    ) = SettingsItem.MainSettingsItemsFactory(
        buildConfig,
        CheckoutFeatureFlags(
            LanguageSelectorFeature(featureFlagFactory),
            LanraLiaFeature(featureFlagFactory),
            featureFlagManager,
            lorroviaFeature,
            dataConsentFeature,
            braneNexFeature,
            alcoholSelfExclusionFeature,
            CourierSignupFeature(featureFlagFactory),
            CorporateOrderingFeature(featureFlagFactory),
        ),
        CountryFlagProvider(countryCode),
        serviceAvailabilityChecker,
    )

    @Provides
    fun provideAppUrlProvider(environment: Environment, languageSettings: LanguageSettings, countryCode: CountryCode) =
        AppUrlProvider(
            environment,
            languageSettings,
            ImprintUrls(countryCode),
            TermsUrls(countryCode),
            PrivacyUrls(countryCode),
            CookiesPolicyUrlConfig(countryCode),
            CorporateOrderingUrlConfig(countryCode),
            CourierSignupUrlConfig(countryCode),
        )

    @Provides
    fun provideOptionsBinder(
        activity: AppCompatActivity,
        countryCode: CountryCode,
        brandStringFormatter: BrandStringFormatter,
        moneyFormatter: MoneyFormatter,
        iconFactory: IconFactory,
    ) = MainSettingsOptionsBinder(activity, countryCode, brandStringFormatter, moneyFormatter, iconFactory)
}
