package app.helpcentre.di

import androidx.lifecycle.ViewModel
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
 * The help centre's bindings: the FAQ articles (memory cache over the articles file on the CDN), the view models
 * and the order picker.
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
}
