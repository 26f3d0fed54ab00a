package menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.deal.BasketDealMapper
import app.analytics.deal.BasketProductMapper
import app.basket.model.BasketDealDto
import app.basket.model.BasketProductDto
import app.basket2.BasketItem
import app.basket3.Basket
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket4.BasketStore
import app.menu.event.BaseEvent
import app.menu.event.mapBasketError
import app.result.Result as Result2

class UpdateBasketUseCase(
  private val basketRepository: BasketRepository,
  private val updateProductMapper: BasketProductMapper,
  private val updateDealMapper: BasketDealMapper,
  private val basketCache: BasketStore
) {

  suspend fun execute(
    basketChanges: BasketItem,
    basketData: MediatorLiveData<Basket?>,
    syncData: MutableLiveData<BaseEvent>,
    resumeBasket: Boolean,
    isCertifiedPharmacy: Boolean
  ): Result2<BasketState, Basket> {
    // The sync-started event is posted before any mapping or network work.
    syncData.value = BaseEvent.SyncStartedEvent()

    // Each call sends exactly one item. The other list is always empty.
    return when (basketChanges) {
      is BasketItem.Product -> {
        val basketProducts = listOf(updateProductMapper.mapBasketProduct(basketChanges.basketProduct))
        val basketDeals = emptyList<BasketDealDto>()

        updateItems(
          basketProducts,
          basketDeals,
          basketData,
          syncData,
          resumeBasket,
          isCertifiedPharmacy
        )
      }
      is BasketItem.Deal -> {
        val basketProducts = emptyList<BasketProductDto>()
        val basketDeals = listOf(updateDealMapper.mapBasketDeal(basketChanges.basketDeal))

        updateItems(
          basketProducts,
          basketDeals,
          basketData,
          syncData,
          resumeBasket,
          isCertifiedPharmacy
        )
      }
    }
  }

  private suspend fun updateItems(
    updateProducts: List<BasketProductDto>,
    updateDeals: List<BasketDealDto>,
    basketData: MediatorLiveData<Basket?>,
    syncData: MutableLiveData<BaseEvent>,
    resumeBasket: Boolean,
    isCertifiedPharmacy: Boolean
  ): Result2<BasketState, Basket> {
    // The basket mode is read from the store on every update, not captured at construction.
    val basketMode = basketCache.getBasketType()

    return when (
      val result = basketRepository
        .updateItem(updateProducts, updateDeals, basketMode, isCertifiedPharmacy)
    ) {
      is Result2.Success -> {
        val basket = result.value
        // The basket is set before the sync event, so a sync observer reads the new basket.
        basketData.value = basket
        syncData.value = BaseEvent.StartEvent
        Result2.Success(basket)
      }
      is Result2.Error -> {
        val error = result.value
        // Offline takes precedence over resumeBasket, so the basket is cleared even when a resume
        // was requested.
        if (error is BasketState.Offline) {
          basketData.value = null
        } else if (resumeBasket) {
          // Re-emit the current basket so observers refresh
          basketData.value = basketData.value
        }
        syncData.value = mapBasketError(error)
        Result2.Error(error)
      }
    }
  }
}
