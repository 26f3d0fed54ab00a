package menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.basket.DisplayBasketItem
import app.basket3.Basket
import app.basket4.BasketError
import app.menu.event.BaseEvent
import app.menu.mapper.DisplayItemMapper
import outcome.Outcome

class UpdateBasketWithChangesUseCase(
    private val basketChangesMapper: DisplayItemMapper,
    private val updateBasketUseCase: UpdateBasketUseCase,
) {
    /**
     * The display item is mapped before the update, and the result comes straight from the update
     * use case.
     */
    suspend fun invoke(params: Params): Outcome<BasketError, Basket> {
        val addBasketItem = basketChangesMapper.mapDisplayItem(params.newItem)

        return updateBasketUseCase.updateBasket(
            newItem = addBasketItem,
            data = params.basketData,
            syncData = params.syncData,
            forceSync = false,
            isCertifiedPharmacy = params.isCertifiedPharmacy,
        )
    }

    data class Params(
        val newItem: DisplayBasketItem,
        val basketData: MediatorLiveData<Basket?>,
        val syncData: MutableLiveData<BaseEvent>,
        val isCertifiedPharmacy: Boolean,
    )
}
