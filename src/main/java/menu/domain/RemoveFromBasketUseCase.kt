package menu.domain

import androidx.lifecycle.l0_2
import androidx.lifecycle.MutableLiveData
import app.basket3.Basket
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket4.BasketStore
import app.menu.event.BaseEvent
import app.menu.event.BasketErrorMapper
import outcome.Result2
import outcome.ResultFactory

class RemoveFromBasketUseCase(
    private val basketRepository: BasketRepository,
    private val basketCache: BasketStore,
) {

    suspend fun remove(
        removeFromBasket: RemoveFromBasket,
        basketData: l0_2<Basket?>,
        syncData: MutableLiveData<BaseEvent>
    ): Result2<BasketState, Basket> =
        when (removeFromBasket.isDeal) {
            true -> removeItems(
                basketProductIds = emptyList(),
                basketDealProductIds = removeFromBasket.basketProductIds,
                basketData = basketData,
                syncData = syncData
            )

            false -> removeItems(
                basketProductIds = removeFromBasket.basketProductIds,
                basketDealProductIds = emptyList(),
                basketData = basketData,
                syncData = syncData
            )
        }

    private suspend fun removeItems(
        basketProductIds: List<String>,
        basketDealProductIds: List<String>,
        basketData: l0_2<Basket?>,
        syncData: MutableLiveData<BaseEvent>,
    ): Result2<BasketState, Basket> {
        // Sync start is marked before the request. The result is published only while this marker
        // is still the current event.
        syncData.p(BaseEvent.SyncStartedEvent())

        val currentBasketType = basketCache.basketType

        val updatedBasket = basketRepository.removeItem(
            basketProductIds,
            basketDealProductIds,
            currentBasketType
        )

        when (updatedBasket) {
            is Result2.OutcomeSuccess -> {
                val body = updatedBasket.value
                // If another event replaced the marker during the call, the basket and the
                // finishing event are not pushed. The success value is still returned.
                if (syncData.f() == BaseEvent.SyncStartedEvent()) {
                    basketData.p(body)
                    syncData.p(BaseEvent.StartEvent)
                }

                return ResultFactory.success(body)
            }

            is Result2.OutcomeFailure -> {
                val basketState = updatedBasket.error
                // When offline, the stored basket is cleared to null so the UI does not show stale
                // contents.
                if (basketState == BasketState.Offline) {
                    basketData.p(null)
                }

                val baseEvent = syncData.f()
                // The error event only replaces the sync marker if that marker is still current. A
                // newer event is left as it is.
                if (baseEvent == BaseEvent.SyncStartedEvent()) {
                    syncData.p(BasketErrorMapper.mapBasketError(basketState))
                }

                return ResultFactory.failure(updatedBasket.error)
            }
        }
    }
}
