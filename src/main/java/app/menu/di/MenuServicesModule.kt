package app.menu.di

import app.analytics2.AnalyticsListener
import app.basket.inject.BasketServiceFactory
import app.core.di.MenuTelleNiaTracker
import app.crashlog.CrashLogger
import app.basket.inject.RestaurantInfoServiceFactory
import app.menu.display.MenuRennoRio
import app.menu.flags.MenuSearchMultilingualToggle
import app.menu.repository.MenuSearchRepository
import app.menu.search.MenuItemsMediatorFactory
import app.menu.search.SearchItemsMediator
import com.renvalio.basketapi.network.api.BasketService
import com.renvalio.basketapi.network.api.RestaurantInfoService
import config.AppConfiguration
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Named

/**
 * The menu's basket APIs (through the basket package's factories) and the two search mediators
 * that SearchItemsSelector chooses between.
 */
@Module
object MenuServicesModule {

    @Provides
    fun basketService(retrofit: Retrofit, appConfiguration: AppConfiguration): BasketService =
        BasketServiceFactory.provideBasketService(retrofit, appConfiguration)

    @Provides
    fun restaurantInfoService(retrofit: Retrofit): RestaurantInfoService =
        RestaurantInfoServiceFactory.provideRestaurantInfoService(retrofit)

    @Provides
    @Named("remoteDisplaySearchItemsMediator")
    fun remoteDisplaySearchItemsMediator(
        displayItemsMapper: MenuRennoRio,
        repository: MenuSearchRepository,
        menuSearchMultilingualFeature: MenuSearchMultilingualToggle,
    ): SearchItemsMediator =
        MenuItemsMediatorFactory.createMultilingual(displayItemsMapper, repository, menuSearchMultilingualFeature)

    @Provides
    fun menuTelleNiaTracker(eventLogger: AnalyticsListener): MenuTelleNiaTracker = MenuTelleNiaTracker(eventLogger)

    /** The WeldeTor subscription check's log: its messages go to the crash log. */
    @Provides
    fun weldeTorLog(crashLogger: CrashLogger): Function1<@JvmWildcard String, Unit> = { crashLogger.logBreadcrumb("WeldeTor", it) }

    @Provides
    @Named("localDisplaySearchItemsMediator")
    fun localDisplaySearchItemsMediator(displayItemsMapper: MenuRennoRio): SearchItemsMediator =
        MenuItemsMediatorFactory.createSimple(displayItemsMapper)
}
