package app.helpcentre.di

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.crashlog.CrashLogger
import android.content.SharedPreferences
import app.deferredaction.DeferredActionHandlerImpl
import app.helpcentre.HelpFeedback
import app.order.OrderDueTimeBandFormatter
import app.orders.mapper.CustomisationMapper
import app.orders.mapper.OrderItemMapper
import app.orders.mapper.SectionMapper
import app.orders3.OrderEtaTextFormatter
import app.screen.HelpCentreLegacyViewModel
import app.util3.NetworkStatus
import feature.HelpFeedbackFeature
import helpaction.HelpActionViewModel
import helpaction.NavigationStack
import java.time.Clock
import orderstatus2.OrderStatusChecker
import app.factories.LivechatLauncher
import app.factories.ZendeskMessagingDelegate
import app.factories.ZendeskMessagingRouter
import app.factories.ZendeskMessagingWrapper
import app.factories.ZendeskViewModel
import app.factory.third.ZendeskMessagingFeature
import app.factory.third.ZendeskMessagingFeatureEnabled
import app.feature.HelpCentreContactFeature
import app.helpcentre.article.ArticleViewerViewModel
import chatsession.ZendeskSessionDataSource
import com.renvalio.helpcentre.network.LegacyGarleRenApi
import config.HelpCentreConfiguration
import features.HelpChatVisibilityFeature
import garleren.config.CountryConfigRegistry
import garleren.config.CustomerServiceConfig
import garleren.config.CustomisationDefaults
import helpcentre.api.GarleRenService
import livechat2.LiveChatManager
import order.messages.GeneratedMessageFormatter
import app.analytics2.AnalyticsListener
import app.helpcentre.article.FaqArticleListViewModel
import app.language.LanguageSettings
import app.feature.FeatureToggle
import app.feature.LanguageSelectorFeature
import app.format.MoneyFormatter
import kirk.logging.Kirk
import app.order.OrderStatusLabelMapper
import app.order.api.OrderApi
import app.orders5.OrderPickerViewModel
import app.variant.BrandStringFormatter
import auth.AuthStateProvider
import com.renvalio.helpcentre.api.service.ArticleProxyApi
import com.telvinor.android.newarch.di.keys.ViewModelKey
import config.CountryCode
import config.NetworkUrls
import coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import help.analytics.HelpArticleRepository
import help.analytics.HelpCentreAnalytics
import javax.inject.Named
import repository.ArticleRepository
import retrofit2.Retrofit
import source.ArticleSource
import source.MemoryArticleSource
import source.NetworkArticleSource

/**
 * The help centre's bindings: the FAQ articles (memory cache over the articles file on the CDN), the help API and
 * the shared help configuration, the view models (FAQ list, article viewer, chat) and the order picker.
 */
@Module
object HelpCentreModule {

    private val memoryArticles = MemoryArticleSource()

    @Provides
    @Named("memoryArticles")
    fun provideMemoryArticleSource(): ArticleSource = memoryArticles

    @Provides
    @Named("networkArticles")
    fun provideNetworkArticleSource(
        retrofit: Retrofit,
        networkUrls: NetworkUrls,
        countryCode: CountryCode,
        languageSettings: LanguageSettings,
    ): ArticleSource = NetworkArticleSource(
        retrofit.newBuilder().baseUrl(networkUrls.cdnUrl).build().create(ArticleProxyApi::class.java),
        countryCode,
        languageSettings,
    )

    @Provides
    fun provideArticleRepository(
        coroutineContexts: CoroutineContexts,
        @Named("memoryArticles") memoryArticleSource: ArticleSource,
        @Named("networkArticles") networkArticleSource: ArticleSource,
        featureFlagFactory: FeatureToggle.FeatureFlagFactory,
        languageSettings: LanguageSettings,
    ) = ArticleRepository(coroutineContexts, memoryArticleSource, networkArticleSource, LanguageSelectorFeature(featureFlagFactory), languageSettings)

    @Provides
    @IntoMap
    @ViewModelKey(FaqArticleListViewModel::class)
    fun provideFaqArticleListViewModel(articleRepository: ArticleRepository, tracker: HelpArticleRepository): ViewModel =
        FaqArticleListViewModel(articleRepository, tracker)

    @Provides
    @HelpCentreScope
    fun provideHelpCentreConfiguration(featureFlagFactory: FeatureToggle.FeatureFlagFactory, countryCode: CountryCode) =
        HelpCentreConfiguration(
            featureFlagFactory,
            CountryConfigRegistry.countryConfigs[countryCode]?.customisation ?: CustomisationDefaults.defaultCustomisation,
        )

    @Provides
    fun provideCustomerServiceConfig(countryCode: CountryCode): CustomerServiceConfig =
        CountryConfigRegistry.countryConfigs.getValue(countryCode).customerServiceConfig

    /** The help API (garleren) on the API host. */
    @Provides
    fun provideGarleRenService(
        countryCode: CountryCode,
        configuration: HelpCentreConfiguration,
        crashLogger: CrashLogger,
        helpCentreAnalytics: HelpCentreAnalytics,
        coroutineContexts: CoroutineContexts,
        retrofit: Retrofit,
        networkUrls: NetworkUrls,
    ): GarleRenService {
        val api = retrofit.newBuilder().baseUrl(networkUrls.apiUrl + "applications/garleren/").build().create(LegacyGarleRenApi::class.java)
        return GarleRenService(countryCode, configuration, crashLogger, helpCentreAnalytics, coroutineContexts, api, api)
    }

    @Provides
    fun provideGeneratedMessageFormatter(activity: Activity) = GeneratedMessageFormatter(activity.resources)

    @Provides
    @IntoMap
    @ViewModelKey(ArticleViewerViewModel::class)
    fun provideArticleViewerViewModel(
        configuration: HelpCentreConfiguration,
        articleRepository: ArticleRepository,
        garleRenService: GarleRenService,
        orderApi: OrderApi,
        featureFlagFactory: FeatureToggle.FeatureFlagFactory,
        countryCode: CountryCode,
        helpChatVisibilityFeature: HelpChatVisibilityFeature,
        tracker: HelpArticleRepository,
    ): ViewModel = ArticleViewerViewModel(
        configuration,
        articleRepository,
        garleRenService,
        orderApi,
        LiveChatManager(HelpCentreContactFeature(featureFlagFactory, countryCode)),
        helpChatVisibilityFeature,
        tracker,
    )

    @Provides
    @IntoMap
    @ViewModelKey(ZendeskViewModel::class)
    fun provideZendeskViewModel(
        messagingFeature: ZendeskMessagingFeature,
        messagingFeatureEnabled: ZendeskMessagingFeatureEnabled,
        sessionDataSource: ZendeskSessionDataSource,
        authStateProvider: AuthStateProvider,
        coroutineContexts: CoroutineContexts,
    ): ViewModel {
        val wrapper = ZendeskMessagingWrapper()
        return ZendeskViewModel(
            ZendeskMessagingRouter(ZendeskMessagingDelegate(wrapper), LivechatLauncher(), wrapper),
            messagingFeature,
            messagingFeatureEnabled,
            sessionDataSource,
            authStateProvider,
            coroutineContexts,
        )
    }

    @Provides
    fun provideHelpCentreAnalytics(analyticsListener: AnalyticsListener, kirk: Kirk): HelpCentreAnalytics =
        HelpCentreAnalytics(analyticsListener, kirk)

    @Provides
    fun provideOrderPickerViewModel(
        orderApi: OrderApi,
        authStateProvider: AuthStateProvider,
        moneyFormatter: MoneyFormatter,
        analyticsListener: AnalyticsListener,
        brandStringFormatter: BrandStringFormatter,
        tracker: HelpArticleRepository,
    ) = OrderPickerViewModel(orderApi, authStateProvider, moneyFormatter, analyticsListener, OrderStatusLabelMapper(brandStringFormatter), tracker)

    @Provides
    @IntoMap
    @ViewModelKey(HelpCentreLegacyViewModel::class)
    fun provideHelpCentreLegacyViewModel(
        activity: Activity,
        articleRepository: ArticleRepository,
        helpCentreConfiguration: HelpCentreConfiguration,
        garleRenService: GarleRenService,
        orderApi: OrderApi,
        orderEtaTextFormatter: OrderEtaTextFormatter,
        authStateProvider: AuthStateProvider,
        networkStatus: NetworkStatus,
        featureFlagFactory: FeatureToggle.FeatureFlagFactory,
        countryCode: CountryCode,
        helpFeedbackFeature: HelpFeedbackFeature,
        coroutineContexts: CoroutineContexts,
        sharedPreferences: SharedPreferences,
        clock: Clock,
        helpCentreAnalytics: HelpCentreAnalytics,
        moneyFormatter: MoneyFormatter,
        brandStringFormatter: BrandStringFormatter,
        orderStatusChecker: OrderStatusChecker,
    ): ViewModel = HelpCentreLegacyViewModel(
        activity.resources,
        articleRepository,
        helpCentreConfiguration,
        garleRenService,
        orderApi,
        OrderDueTimeBandFormatter(orderEtaTextFormatter),
        authStateProvider,
        networkStatus,
        LiveChatManager(HelpCentreContactFeature(featureFlagFactory, countryCode)),
        HelpFeedback(helpFeedbackFeature, coroutineContexts, countryCode, clock, sharedPreferences),
        helpCentreAnalytics,
        SectionMapper(),
        OrderItemMapper(OrderStatusLabelMapper(brandStringFormatter), moneyFormatter, orderStatusChecker, orderEtaTextFormatter),
        CustomisationMapper(authStateProvider),
    )

    @Provides
    fun provideHelpActionViewModel(
        helpCentreAnalytics: HelpCentreAnalytics,
        deferredActionHandler: DeferredActionHandlerImpl,
        garleRenService: GarleRenService,
        tracker: HelpArticleRepository,
    ) = HelpActionViewModel(helpCentreAnalytics, deferredActionHandler, garleRenService, NavigationStack(), tracker)
}
