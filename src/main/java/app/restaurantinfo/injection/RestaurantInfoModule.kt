package app.restaurantinfo.injection

import android.content.Context
import app.crashlog.CrashLogger
import app.feature.ColophonMenuFeature
import app.feature.DsaContentReportFeature
import app.feature.FeatureToggle
import app.hours.StatusKeyProvider
import app.language.LanguageSettings
import app.platform.ServiceAvailabilityChecker
import app.ratings.RatingsSources
import app.restaurant.DisplayOpeningTimesMapper
import app.restaurant.RestaurantInfoMapper
import app.restaurantinfo.RestaurantInfoViewModelFactory
import app.util3.ContactInfoConfig
import app.variant.BrandStringFormatter
import app.weblinks.BrowserLauncher
import app.weblinks.ReportUrlBuilder
import com.renvalio.restaurantinfo.network.api.HygieneService
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService
import config.AppConfiguration
import config.CountryCode
import coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides
import featureflags.FeatureFlagManager
import help.contact.ContactUrlProvider
import java.time.Clock
import restaurantdetails.HygieneDataSource
import restaurantdetails.RestaurantInfoDataSource
import restaurantinfo.repository.HygieneRepository
import restaurantinfo.repository.RestaurantInfoRepository
import restaurantinfo.ui.RestaurantInfoPresenter
import restaurantinfo.ui.TraderDeclarationFormatter
import retrofit2.Retrofit
import service.type.ServiceTypeResolver

/**
 * The restaurant info screen's objects: its services (the manifest through the REST Retrofit, the
 * hygiene service on its own base URL), repositories, view model factory and presenter.
 */
@Module
object RestaurantInfoModule {

    @Provides
    fun restaurantInfoService(retrofit: Retrofit): RestaurantInfoService =
        retrofit.create(RestaurantInfoService::class.java)

    @Provides
    fun hygieneService(retrofit: Retrofit, appConfiguration: AppConfiguration): HygieneService =
        retrofit.newBuilder().baseUrl(appConfiguration.networkUrls.hygieneBaseUrl).build()
            .create(HygieneService::class.java)

    @Provides
    fun viewModelFactory(
        restaurantInfoService: RestaurantInfoService,
        hygieneService: HygieneService,
        coroutineContexts: CoroutineContexts,
        appConfiguration: AppConfiguration,
        countryCode: CountryCode,
        crashLogger: CrashLogger,
        clock: Clock
    ) = RestaurantInfoViewModelFactory(
        RestaurantInfoDataSource(
            RestaurantInfoRepository(restaurantInfoService, coroutineContexts, appConfiguration, countryCode, crashLogger)
        ),
        HygieneDataSource(HygieneRepository(coroutineContexts, crashLogger, countryCode, hygieneService)),
        RestaurantInfoMapper(DisplayOpeningTimesMapper(ServiceTypeResolver(), clock))
    )

    @Provides
    fun presenter(
        context: Context,
        serviceAvailabilityChecker: ServiceAvailabilityChecker,
        brandStringFormatter: BrandStringFormatter,
        countryCode: CountryCode,
        appConfiguration: AppConfiguration,
        languageSettings: LanguageSettings,
        featureFlagManager: FeatureFlagManager,
        featureFlagFactory: FeatureToggle.FeatureFlagFactory
    ) = RestaurantInfoPresenter(
        context,
        serviceAvailabilityChecker,
        TraderDeclarationFormatter(context, brandStringFormatter),
        ReportUrlBuilder(ContactUrlProvider(countryCode, appConfiguration), languageSettings),
        featureFlagManager,
        DsaContentReportFeature(featureFlagFactory),
        ColophonMenuFeature(featureFlagFactory)
    )

    @Provides
    fun ratingsSources() = RatingsSources()

    @Provides
    fun browserLauncher(crashLogger: CrashLogger) = BrowserLauncher(crashLogger)

    @Provides
    fun contactInfoConfig(countryCode: CountryCode) = ContactInfoConfig(countryCode)

    @Provides
    fun statusKeyProvider(countryCode: CountryCode) = StatusKeyProvider(countryCode)
}
