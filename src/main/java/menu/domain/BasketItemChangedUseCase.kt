package menu.domain

import androidx.lifecycle.MediatorLiveData
import app.basket.DisplayBasket
import app.basket.DisplayBasketItem
import app.menu.event.BasketItemRemoveEvent
import app.menu.event.ItemQuantityChangedEvent
import app.menu.event.ItemQuantityUpdatedEvent
import app.menu.event.UiEvent
import app.menu.mapper.DisplayItemMapper
import app.basket2.BasketItem
import app.util.mutate
import com.renvalio.menu.analytics.BasketActionOriginTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds one pending update job, so a single instance debounces changes for one basket screen.
 */
class BasketItemChangedUseCase(private val basketChangesMapper: DisplayItemMapper) {

    private var updateJob: Job? = null

    operator fun invoke(params: Params) {
        val event = params.event

        // A removal cancels any pending quantity update first, so a delayed update cannot follow
        // the removal.
        if (event is BasketItemRemoveEvent) {
            updateJob?.cancel()
            params.removeItem(event)
        } else if (event is ItemQuantityChangedEvent) {
            updateBasket(params, event.item, BasketActionOriginTracking.BasketStepperAdd)
        } else if (event is ItemQuantityUpdatedEvent) {
            updateBasket(params, event.item, BasketActionOriginTracking.BasketStepperRemove)
        }
    }

    private fun updateBasket(
        params: Params,
        item: DisplayBasketItem,
        basketActionOriginTracking: BasketActionOriginTracking
    ) {
        // The shown item changes at once; the repository update waits for the debounce below.
        updateDisplayedItem(item, params.displayBasketData)

        // Cancelling the previous job means rapid stepper taps within 300 ms send only the last
        // quantity, e.g. three taps 100 ms apart give one update.
        updateJob?.cancel()
        updateJob = params.coroutineScope.launch {
            delay(300L)

            val basketItem = basketChangesMapper.mapDisplayItem(item)
            params.updateItem(
                basketItem,
                item.productId,
                item.name,
                item.isComplex,
                item.isDeal,
                basketActionOriginTracking
            )
        }
    }

    private fun updateDisplayedItem(
        item: DisplayBasketItem,
        displayBasketData: MediatorLiveData<DisplayBasket?>
    ) {
        val basket = displayBasketData.value

        if (basket != null) {
            displayBasketData.postValue(
                basket.copy(
                    basketItems = basket.basketItems.mutate {
                        // Items are matched on their first basket product id; first() throws if
                        // either list is empty.
                        firstOrNull { it.basketProductIds.first() == item.basketProductIds.first() }
                            ?.let { oldItem ->
                                val oldItemIndex = indexOf(oldItem)
                                // Removing and re-adding at the same index keeps the item's
                                // position in the list.
                                remove(oldItem)
                                add(oldItemIndex, item)
                            }
                    }
                )
            )
        }
    }

    data class Params(
        val event: UiEvent,
        val coroutineScope: CoroutineScope,
        val displayBasketData: MediatorLiveData<DisplayBasket?>,
        val removeItem: (BasketItemRemoveEvent) -> Unit,
        val updateItem: (BasketItem, String?, String, Boolean, Boolean, BasketActionOriginTracking) -> Unit
    )
}
