package menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.basket.ItemSubstitutionPreference
import app.basket2.BasketUpdate
import app.basket3.Basket
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.livedata.SingleLiveEvent
import app.menu.event.BaseEvent
import app.menu.event.BasketItemEvent
import app.menu.event.DismissEvent
import app.menu.event.mapBasketError
import app.result.Result as Result2

class UpdateBasketSubstitutionPreferenceUseCase(
  private val basketRepository: BasketRepository
) {

  /**
   * The sync-started event is posted before the repository call, so observers see a sync in
   * progress for the whole request.
   */
  suspend fun execute(params: Params): Result2<BasketState, Basket> {
    params.syncData.value = BaseEvent.SyncStartedEvent()
    return updateSubstitutionPreference(
      params.basketChanges,
      params.basketData,
      params.syncData,
      params.snackBarEvent
    )
  }

  /**
   * Keys are positions in basketSummary.deals, not ids. Deals with no entry in dealSubstitutions
   * are left out. Each deal is looked up by its first basketProductId, and first() throws if that
   * list is empty.
   */
  private fun buildDealSubstitutions(
    basket: Basket,
    dealSubstitutions: Map<String, ItemSubstitutionPreference>
  ): Map<Int, String?> = basket.basketSummary.deals
    .mapIndexedNotNull { index, deal ->
      dealSubstitutions[deal.basketProductIds.first()]?.let {
        index to it.value
      }
    }
    .toMap()

  /**
   * For example, products [A, B, C] and changes {B: pref} give {1 to pref.value}.
   */
  private fun buildProductSubstitutions(
    basket: Basket,
    productSubstitutions: Map<String, ItemSubstitutionPreference>
  ): Map<Int, String?> = basket.basketSummary.products
    .mapIndexedNotNull { index, product ->
      productSubstitutions[product.basketProductIds.first()]?.let {
        index to it.value
      }
    }
    .toMap()

  /**
   * Needs a basket already loaded in basketData, because the non-null assertion throws when it is
   * null.
   */
  private suspend fun updateSubstitutionPreference(
    basketChanges: BasketUpdate.Updates,
    basketData: MediatorLiveData<Basket>,
    syncData: MutableLiveData<BaseEvent>,
    snackBarEvent: MutableLiveData<SingleLiveEvent<BasketItemEvent>>
  ): Result2<BasketState, Basket> = with(basketData.value!!) {
    val productSubstitutions = buildProductSubstitutions(this, basketChanges.products)
    val dealSubstitutions = buildDealSubstitutions(this, basketChanges.deals)
    val basketSubstitutionPreference = basketChanges.substitutionPreference

    when (
      val result = basketRepository
        .updateBasketSubstitutionPreference(
          basketSubstitutionPreference.value,
          productSubstitutions,
          dealSubstitutions
        )
    ) {
      is Result2.Error -> {
        val error = result.value
        // Offline clears the basket so observers treat it as unavailable rather than showing stale
        // data.
        if (error is BasketState.Offline) {
          basketData.value = null
        }
        syncData.value = mapBasketError(error)
        Result2.Error(error)
      }
      is Result2.Success -> {
        val basket = result.value
        basketData.value = basket
        syncData.value = BaseEvent.StartEvent
        // The snackbar is dismissed only on success. On failure it is left as is, and the mapped
        // error is posted instead.
        snackBarEvent.value = SingleLiveEvent(DismissEvent)
        Result2.Success(basket)
      }
    }
  }

  data class Params(
    val basketChanges: BasketUpdate.Updates,
    val basketData: MediatorLiveData<Basket>,
    val syncData: MutableLiveData<BaseEvent>,
    val snackBarEvent: MutableLiveData<SingleLiveEvent<BasketItemEvent>>
  )
}
