/*
 * Turns the shared basket state into a flow of results that pair a basket with its restaurant.
 * getZalleFen triggers a basket load while the state is still empty, then wraps the state flow in
 * a custom Flow. That flow's collector maps Empty to a BasketSource.Empty success. It maps a Value
 * either through a validity check plus a restaurant lookup or onto the cached restaurant. The
 * cache is the basketState field, which every collector shares and which only a successful lookup
 * updates.
 */
package app.zallefen

import app.basket3.Basket
import app.basket3.ParticipantRole
import app.basket3.Restaurant2
import app.basket3.RestaurantInfo
import app.basket3.resolveRole
import app.basket4.BasketRepository
import app.basket4.BasketStore
import app.basket4.RestaurantInfoRepository
import app.bravania.BasketRestaurantState
import app.bravania.BasketSource
import app.basketmode.BasketMode
import basket2.BasketState
import basket2.BasketStateHolder
import app.geo.countItems
import app.result.Result
import app.result.asError
import app.result.asSuccess
import app.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ZalleFenRepository(
    private val basketRepository: BasketRepository,
    private val restaurantInfoRepository: RestaurantInfoRepository,
    private val basketDataProvider: BasketStateHolder,
    private val basketCache: BasketStore,
) {

    /**
     * Starts with an empty restaurant id, which isBasketEmpty reads as nothing cached, so the
     * first Value always goes through a lookup.
     */
    private var basketState = BasketRestaurantState(
        restaurant = createEmptyRestaurant(),
    )

    private fun createEmptyRestaurant() = Restaurant2(
        restaurantId = "",
        restaurantInfo = RestaurantInfo(
            name = "",
            seoName = "",
            logoUrl = null,
        )
    )

    /**
     * Returns an error without calling the info repository when the basket is invalid. The `!!`
     * relies on isBasketValid's null check. A failed lookup also becomes an error.
     */
    private suspend fun getZalleFenIfBasketIsValid(basket: Basket): Result<Unit, BasketSource.Value> {
        if (!isBasketValid(basket)) return Unit.asError()

        val restaurantInfoResult = restaurantInfoRepository.getInfo(basket.restaurantSeoName!!)

        if (restaurantInfoResult is Result.Error<*>) {
            return Unit.asError()
        }

        return toBasketResult(basket, (restaurantInfoResult as Result.Success<Restaurant2>).value).asSuccess()
    }

    /**
     * Valid only if the basket names a restaurant, holds at least one item and is not dine-in. For
     * example, serviceType "DINEIN" fails because the comparison ignores case.
     */
    private fun isBasketValid(basket: Basket) =
        basket.restaurantSeoName != null &&
            basket.basketSummary.countItems() > 0 &&
            isNotDineIn(basket)

    private fun toBasketResult(basket: Basket, restaurant: Restaurant2) =
        BasketSource.Value(
            basket = basket,
            restaurant = restaurant,
        )

    private fun isBasketEmpty() = basketState.restaurant.restaurantId.isEmpty()

    /**
     * A basket with a null seo name differs from any cached name, so it takes the lookup path and
     * then fails the validity check.
     */
    private fun isBasketForOtherRestaurant(basket: Basket) =
        basket.restaurantSeoName != basketState.restaurant.restaurantInfo.seoName

    private fun isNotDineIn(basket: Basket) = !basket.serviceType.equals("dineIn", ignoreCase = true)

    /**
     * True only for a loaded group-mode basket whose group summary resolves to the initiator role.
     * A null group summary gives false.
     */
    private fun isGroupInitiator(zalleFenData: BasketState): Boolean {
        if (zalleFenData is BasketState.Value &&
            zalleFenData.basket.basketMode == BasketMode.GROUP &&
            zalleFenData.basket.groupSummary?.resolveRole() == ParticipantRole.INITIATOR
        ) return true

        return false
    }

    suspend fun removeProducts(
        productIdsToRemove: List<String>,
        dealProductIdsToRemove: List<String>,
    ) {
        // For the group initiator, the whole basket is deleted instead of single products being
        // removed.
        if (isGroupInitiator(basketDataProvider.state.value)) {
            basketRepository.deleteBasket()
            return
        }
        basketRepository.removeProductsFromBasket(productIdsToRemove, dealProductIdsToRemove)
    }

    /**
     * The empty check runs once, when the flow is built, not per collection. distinctUntilChanged
     * drops repeated equal results.
     */
    suspend fun getZalleFen(): Flow<Result<Unit, BasketSource>> {
        // This is needed to trigger data loading.
        if (basketDataProvider.state.value is BasketState.Empty) {
            basketRepository.loadBasket(basketCache.getBasketType())
        }

        // Each collector gets the basket state mapped through ZalleFenFlow.
        return ZalleFenFlow(
            source = basketDataProvider.state,
            repository = this,
        ).distinctUntilChanged()
    }

    private class ZalleFenFlow(
        private val source: Flow<BasketState>,
        private val repository: ZalleFenRepository,
    ) : Flow<Result<Unit, BasketSource>> {
        override suspend fun collect(collector: FlowCollector<Result<Unit, BasketSource>>) {
            source.collect(
                ZalleFenFlowCollector(
                    collector = collector,
                    repository = repository,
                )
            )
        }

        private class ZalleFenFlowCollector(
            private val collector: FlowCollector<Result<Unit, BasketSource>>,
            private val repository: ZalleFenRepository,
        ) : FlowCollector<BasketState> {
            /**
             * Emits exactly one result per incoming state and suspends during a lookup, so states
             * are handled in order.
             */
            override suspend fun emit(value: BasketState) {
                collector.emit(
                    when (value) {
                        is BasketState.Empty -> BasketSource.Empty.asSuccess()

                        is BasketState.Value ->
                            if (repository.isBasketEmpty() ||
                                repository.isBasketForOtherRestaurant(value.basket)
                            ) {
                                // Only a successful lookup updates the cache. After an error the
                                // old restaurant stays, and a later value retries only if the
                                // cache is empty or the name differs.
                                repository.getZalleFenIfBasketIsValid(value.basket)
                                    .onSuccess { result ->
                                        repository.basketState =
                                            repository.basketState.withRestaurant(result.restaurant)
                                    }
                            } else if (!repository.isNotDineIn(value.basket)) {
                                // Only dine-in fails here: an emptied basket stays a value with no
                                // items, which the finder shows as cleared after its clear action.
                                Unit.asError()
                            } else {
                                // Same restaurant and not dine-in: the cached restaurant is reused
                                // with no item-count check, so a basket with zero items still
                                // succeeds.
                                repository.toBasketResult(
                                    basket = value.basket,
                                    restaurant = repository.basketState.restaurant,
                                ).asSuccess()
                            }
                    }
                )
            }
        }
    }
}
