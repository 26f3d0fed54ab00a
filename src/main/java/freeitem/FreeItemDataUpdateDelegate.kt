/*
 * Turns menu-and-basket updates into free-item UI state. observeFreeItems passes each
 * displayBasketMediator emission, on the given coroutine scope, to applyMenuAndBasket. That method
 * resolves the free items and, for a non-null basket whose offer was not declined, calls
 * publishFreeItem. publishFreeItem pushes the mapped result to the UI state and navigation
 * LiveData and reports an impression. All mutable state lives in the DataFromMenuViewModel passed
 * in.
 */
package freeitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket3.Basket
import app.di.factory.PromotionTracker
import app.livedata.SingleLiveEvent
import app.menu.OfferNotifications
import app.menu.event.GoToFreeItemScreenEvent
import app.menu.event.ScreenEvent
import app.menu.freeitem.FreeDomainItemResolverOutput
import app.menu.freeitem.FreeItemResolver
import app.menu.freeitem.FreeItemStateReader

import freeitem.mapper.DomainItemToFreeItemMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class FreeItemDataUpdateDelegate @Inject constructor(
    private val domainItemToFreeItemMapper: DomainItemToFreeItemMapper,
    private val resolveFreeDomainItem: FreeItemResolver,
    private val wasFreeItemDeclinedForLastBasket: FreeItemStateReader,
    private val freeItemTracker: PromotionTracker,
    private val logFreeItem: FreeItemLogger,
    private val resolveFreeItemOfferType: OfferTitleResolver
) {
    companion object

    /**
     * A null triple skips resolution but still reaches the Idle default below. A resolver output
     * that is null or has an empty domainItemAndItemDiscountsList publishes nothing and logs
     * nothing.
     */
    private fun DataFromMenuViewModel.applyMenuAndBasket(menuAndBasket: Triple<DomainMenu, Basket?, List<DomainItem>>?) {
        if (menuAndBasket != null) {
            val (menu, basket, domainItems) = menuAndBasket
            val basketId = basket?.basketId
            resolveFreeDomainItem.resolve(domainItems = domainItems, basket = basket)?.let {
                if (it.domainItemAndItemDiscountsList.isNotEmpty()) {
                    // Only shown for a known basket whose offer was not declined before
                    if (basketId != null && !wasFreeItemDeclinedForLastBasket.isDeclined(basketId)) {
                        publishFreeItem(it, menu, basket)
                    } else {
                        logFreeItem.logMessage("receivedFreeItemButDeclinedPreviously", basketId = basket?.basketId)
                    }
                }
            }
        }

        // Idle is set only while no value exists, so observers get an initial value and a later
        // call never replaces an earlier Success with Idle.
        if (menuFreeItemUiStateData.value == null) {
            menuFreeItemUiStateData.value = SingleLiveEvent(FreeItemResult.Idle)
        }
    }

    private fun DataFromMenuViewModel.publishFreeItem(
        resolverOutput: FreeDomainItemResolverOutput,
        menu: DomainMenu,
        basket: Basket?
    ) {
        val result = domainItemToFreeItemMapper.map(resolverOutput, menu.restaurantId)
        // The UI state is set before the navigation event, so a screen opened by
        // GoToFreeItemScreenEvent finds the result already in menuFreeItemUiStateData.
        menuFreeItemUiStateData.value = SingleLiveEvent(result)
        navigationEvent.value = SingleLiveEvent(GoToFreeItemScreenEvent(result))
        // The same impression label goes to both the tracker response and the log action.
        val action = "impression"
        freeItemTracker.trackAddPromotion(
            freeItems = result.domainFreeItem.freeItems,
            menuVersion = menu.menuVersion,
            offerId = result.domainFreeItem.offerId,
            basket = basket,
            response = action
        )
        logFreeItem.logSelectedFreeItem(
            FreeItemLogger.LogParameter(
                selectedFreeItems = result.domainFreeItem.freeItems,
                offerId = result.domainFreeItem.offerId,
                action = action,
                basketId = basket?.basketId,
                offerType = resolveFreeItemOfferType.findOfferTitle(offerNotifications, result.domainFreeItem.offerId)
            )
        )
    }

    fun observeFreeItems(viewModelData: DataFromMenuViewModel) {
        // MediatorLiveData observes displayBasketMediator only while it has active observers, so
        // emissions are handled only then, and each one launches its own coroutine.
        viewModelData.menuFreeItemUiStateData.addSource(viewModelData.displayBasketMediator) { menuAndBasket ->
            viewModelData.coroutineScope.launch {
                viewModelData.applyMenuAndBasket(menuAndBasket)
            }
        }
    }

    data class DataFromMenuViewModel(
        val coroutineScope: CoroutineScope,
        val displayBasketMediator: LiveData<Triple<DomainMenu, Basket?, List<DomainItem>>>,
        val menuFreeItemUiStateData: MediatorLiveData<SingleLiveEvent<FreeItemResult>>,
        val navigationEvent: MutableLiveData<SingleLiveEvent<ScreenEvent>>,
        val offerNotifications: OfferNotifications?
    )
}
