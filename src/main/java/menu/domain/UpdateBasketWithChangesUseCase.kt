package menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.basket.DisplayBasketItem
import app.basket3.Basket
import app.basket4.BasketState
import app.menu.event.BaseEvent
import app.menu.mapper.DisplayItemMapper
import app.result.Result as Outcome

class UpdateBasketWithChangesUseCase(
    private val basketChangesMapper: DisplayItemMapper,
    private val updateBasketUseCase: UpdateBasketUseCase,
) {
    /**
     * The display item is mapped before the update, and the result comes straight from the update
     * use case.
     */
    suspend fun invoke(params: Params): Outcome<BasketState, Basket> {
        val addBasketItem = basketChangesMapper.mapDisplayItem(params.newItem)

        return updateBasketUseCase.execute(
            basketChanges = addBasketItem,
            basketData = params.basketData,
            syncData = params.syncData,
            resumeBasket = false,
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
