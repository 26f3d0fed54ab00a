package menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.basket3.Basket
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket4.BasketStore
import app.menu.event.BaseEvent
import app.menu.event.mapBasketError
import app.result.Result as Result2

class RemoveFromBasketUseCase(
    private val basketRepository: BasketRepository,
    private val basketCache: BasketStore,
) {

    suspend fun remove(
        removeFromBasket: RemoveFromBasket,
        basketData: MediatorLiveData<Basket?>,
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
        basketData: MediatorLiveData<Basket?>,
        syncData: MutableLiveData<BaseEvent>,
    ): Result2<BasketState, Basket> {
        // Sync start is marked before the request. The result is published only while this marker
        // is still the current event.
        syncData.postValue(BaseEvent.SyncStartedEvent())

        val currentBasketType = basketCache.getBasketType()

        val updatedBasket = basketRepository.removeItem(
            basketProductIds,
            basketDealProductIds,
            currentBasketType
        )

        when (updatedBasket) {
            is Result2.Success -> {
                val body = updatedBasket.value
                // If another event replaced the marker during the call, the basket and the
                // finishing event are not pushed. The success value is still returned.
                if (syncData.value == BaseEvent.SyncStartedEvent()) {
                    basketData.postValue(body)
                    syncData.postValue(BaseEvent.StartEvent)
                }

                return Result2.Success(body)
            }

            is Result2.Error -> {
                val basketState = updatedBasket.value
                // When offline, the stored basket is cleared to null so the UI does not show stale
                // contents.
                if (basketState == BasketState.Offline) {
                    basketData.postValue(null)
                }

                val baseEvent = syncData.value
                // The error event only replaces the sync marker if that marker is still current. A
                // newer event is left as it is.
                if (baseEvent == BaseEvent.SyncStartedEvent()) {
                    syncData.postValue(mapBasketError(basketState))
                }

                return Result2.Error(basketState)
            }
        }
    }
}
