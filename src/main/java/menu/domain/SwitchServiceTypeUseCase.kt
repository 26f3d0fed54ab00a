package menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.basket2.SwitchServiceType
import app.basket3.Basket
import app.basket4.BasketState
import app.basket4.BasketRepository
import app.basket4.BasketStore
import app.geo.LatLngMapper
import app.menu.event.BaseEvent
import app.menu.event.BasketChangeKind
import app.menu.event.mapBasketError
import app.result.Result as Outcome
import app.result.asError
import app.result.asSuccess

class SwitchServiceTypeUseCase(
    private val basketRepository: BasketRepository,
    private val geoLocationMapper: LatLngMapper,
    private val basketCache: BasketStore,
) {
    suspend fun invoke(
        switchServiceType: Params,
        basketData: MediatorLiveData<Basket?>,
        syncData: MutableLiveData<BaseEvent>,
    ): Outcome<BasketState, Basket> {
        // Observers see the sync start before the repository call suspends, so they can show
        // progress for the whole switch.
        syncData.value = BaseEvent.SyncStartedEvent(BasketChangeKind.SWITCH_SERVICE)
        // The basket type always comes from the cache, not from the params.
        val basketResult = basketRepository.changeServiceType(
            serviceType = switchServiceType.serviceType.rawValue,
            areaId = switchServiceType.areaId,
            latLng = geoLocationMapper.toLatLng(
                latitude = switchServiceType.latitude,
                longitude = switchServiceType.longitude
            ),
            basketType = basketCache.getBasketType()
        )

        return when (basketResult) {
            is Outcome.Success -> {
                val basket = basketResult.value
                // StartEvent is posted before the new basket, so observers end the sync before
                // they react to the basket change.
                syncData.value = BaseEvent.StartEvent
                basketData.value = basket
                basket.asSuccess()
            }

            is Outcome.Error -> {
                val error = basketResult.value
                // This error invalidates the current basket, so clear it
                if (error == BasketState.Empty) {
                    basketData.value = null
                }
                // The error event is sent after any clearing, so observers see the null basket
                // first.
                syncData.value = mapBasketError(error)
                error.asError()
            }
        }
    }

    data class Params(
        val serviceType: SwitchServiceType,
        val areaId: String,
        val latitude: Double?,
        val longitude: Double?,
    )
}
