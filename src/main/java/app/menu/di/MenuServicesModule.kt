package app.menu.di

import app.basket.inject.BasketServiceFactory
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
    fun basketService(@Named("ConfigSource") retrofit: Retrofit, appConfiguration: AppConfiguration): BasketService =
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
    @Named("localDisplaySearchItemsMediator")
    fun localDisplaySearchItemsMediator(displayItemsMapper: MenuRennoRio): SearchItemsMediator =
        MenuItemsMediatorFactory.createSimple(displayItemsMapper)
}
