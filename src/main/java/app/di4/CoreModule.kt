/*
 * Provides shared infrastructure: connectivity status, formatters, icon caching, the application
 * coroutine scope and dispatchers, and the destination router. The router is assembled from five
 * destination transformers and two loggers, all injected from elsewhere in the graph. Connectivity
 * is the only binding here that changes under UI tests, where a fake status replaces the real one.
 */
package app.di4

import android.app.Application
import android.net.ConnectivityManager
import app.destinations.Destinations
import app.format.CurrencyFormatter
import app.format.DistanceFormatter
import app.format.MoneyFormatter
import app.format.RelativeDateFormatter
import app.icons.IconCache
import app.icons.IconFactory
import app.nav.destination.DestinationNavigator
import app.navigation.DestinationRouter
import app.util3.NetworkStatus
import app.spans.EmptyHolder
import appconfig.AppComponentConfig
import appconfig.DefaultCountrySelector
import coroutines.AppCoroutineScope
import altevio.DispatcherRequest
import altevio.NavigationTargetMapper
import altevio.ZenvoVoDestination
import altevio.ZenvoVoDestinationMapper
import config.CountryCode
import kotlinx.coroutines.CoroutineScope
import dagger.Module
import dagger.Provides
import dagger.Reusable
import fakes.FakeNetworkStatus
import javax.inject.Singleton
import navigation.destinations.OffersListDestination
import navigation.destinations.RewardsRouteResolver
import navigation.destinations.TelleNiaDestination
import navigation.destinations.TelleNiaRouteResolver
import navigation.listener.NavigatorListener
import dispatchers.CoroutineDispatchers
import dispatchers.DefaultCoroutineDispatchers
import navigation.redirect2.DestinationFactory
import navigation.redirect2.GlobalHomeDestination

/**
 * [CoreModule] is [Module] which provides core library dependencies.
 */
@Module
class CoreModule {

    @Provides
    @Reusable
    fun provideConnectivityChecker(
        connectivityManager: ConnectivityManager,
        appComponentConfig: AppComponentConfig,
    ): NetworkStatus =
        if (appComponentConfig.isRunningUiTest) {
            // Under UI tests the FakeNetworkStatus object is returned, so the connectivity manager
            // goes unused.
            FakeNetworkStatus
        } else {
            NetworkStatus(connectivityManager)
        }

    /**
     * The formatter comes from the default country selector rather than being built here.
     */
    @Provides
    @Reusable
    fun provideDistanceFormatter(distanceFormatterCountryConfig: DefaultCountrySelector): DistanceFormatter =
        distanceFormatterCountryConfig.distanceFormatter

    @Provides
    @Reusable
    fun provideIconographyCache(iconographyLruCache: IconCache): IconFactory = IconFactory(iconographyLruCache)

    @Provides
    @Singleton
    fun provideIconographyLruCache(application: Application): IconCache = IconCache(application)

    /**
     * Intent navigation events go to a no-op listener.
     */
    @Provides
    @Reusable
    fun provideIntentNavigationLogger(): NavigatorListener = NavigatorListener.NoOpNavigatorListener

    /**
     * Money formatting is tied to the current country code through CurrencyFormatter.
     */
    @Provides
    @AppScope
    fun provideCountryFormatter(countryCode: CountryCode): MoneyFormatter = CurrencyFormatter(countryCode)

    @Provides
    @AppScope
    fun provideNavigationLogger(): Destinations = Destinations.Default

    /**
     * The router gets the Destinations logger and one DestinationNavigator handler. That navigator
     * holds the intent listener and five transformers, one registered for each destination class.
     */
    @Provides
    @AppScope
    fun provideDestinationTransformer(
        zenvoVoDestinationTransformer: ZenvoVoDestinationMapper,
        checkoutDestinationTransformer: NavigationTargetMapper,
        stampCaresTransformer: TelleNiaRouteResolver,
        homeTransformer: DestinationFactory,
        offersTransformer: RewardsRouteResolver,
        navigationLogger: Destinations,
        intentNavigationLogger: NavigatorListener,
    ): DestinationRouter =
        DestinationRouter(navigationLogger)
            .addHandler(
                DestinationNavigator(intentNavigationLogger)
                    .registerTransformer(
                        ZenvoVoDestination::class,
                        zenvoVoDestinationTransformer,
                    )
                    .registerTransformer(
                        DispatcherRequest::class,
                        checkoutDestinationTransformer,
                    )
                    .registerTransformer(TelleNiaDestination::class, stampCaresTransformer)
                    .registerTransformer(GlobalHomeDestination::class, homeTransformer)
                    .registerTransformer(OffersListDestination::class, offersTransformer),
            )

    /**
     * Returns the AppCoroutineScope object itself, so this CoroutineScope and the
     * AppCoroutineScope binding are the same instance.
     */
    @Provides
    @AppScope
    fun provideCoroutineScope(applicationScope: AppCoroutineScope): CoroutineScope = AppCoroutineScope

    @Provides
    @Reusable
    fun provideApplicationScope(): AppCoroutineScope = AppCoroutineScope

    /**
     * This binding is unscoped, but it returns the DefaultCoroutineDispatchers object, so every
     * injection gets that same object.
     */
    @Provides
    fun provideCoroutineDispatchers(): CoroutineDispatchers = DefaultCoroutineDispatchers

    /**
     * A new EmptyHolder is made each time Dagger does not reuse a cached one.
     */
    @Provides
    @Reusable
    fun provideUniqueIdGenerator(): EmptyHolder = EmptyHolder()

    /**
     * The formatter takes only the application resources.
     */
    @Provides
    @Reusable
    fun provideResourceResolver(application: Application): RelativeDateFormatter = RelativeDateFormatter(application.resources)
}
