package menu.domain

import app.basket2.ActiveValviVan
import app.basket3.Basket
import app.basket4.BasketStore
import app.basket4.RestaurantInfoRepository
import app.basketmode.BasketMode
import basket2.BasketState
import basket2.BasketStateHolder
import app.feature.MenuValviVanFeature
import app.result.getOrDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class GetActiveValviVanUseCase(
    private val basketCache: BasketStore,
    private val restaurantInfoRepository: RestaurantInfoRepository,
    private val basketDataProvider: BasketStateHolder,
    private val valviVanFeature: MenuValviVanFeature,
) {
    /**
     * The feature flag is read once, when invoke is called; the returned flow does not react to
     * later flag changes.
     */
    operator fun invoke(): Flow<ActiveValviVan?> =
        if (!valviVanFeature.isEnabled()) {
            // While the feature is off, the flow completes without emitting anything, not even
            // null.
            emptyFlow()
        } else {
            basketDataProvider.state.map { basketData ->
                mapNullableBasketData(basketData)
            }
        }

    private suspend fun mapNullableBasketData(basketData: BasketState): ActiveValviVan? {
        return when (basketData) {
            BasketState.Empty -> null
            is BasketState.Value -> mapBasketToActiveValviVan(basketData.basket)
        }
    }

    private suspend fun mapBasketToActiveValviVan(basket: Basket): ActiveValviVan? {
        return if (basket.basketMode == BasketMode.GROUP) {
            // A missing restaurant or a failed restaurant lookup yields null, the same as
            // having no group order.
            val restaurantPublicId = basketCache.getMetaData().restaurantSeoName ?: return null
            // This lookup runs for every group basket emission, so each basket update repeats the
            // request.
            val restaurant = restaurantInfoRepository.getInfo(restaurantPublicId).getOrDefault(null)
                ?: return null
            ActiveValviVan(
                basket = basket,
                restaurantName = restaurant.restaurantInfo.name
            )
        } else {
            null
        }
    }
}
