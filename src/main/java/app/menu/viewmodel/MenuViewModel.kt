package app.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import auth.AuthState
import basketapi.BasketError
import app.carousel.tracking.CarouselTrackingData
import app.carousel.tracking.SnowplowCarouselTrackingData
import display.BasketBarData
import app.basket.DisplayBasketItem
import display.MenuDisplayInput
import domain.DomainMenuData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import performance.TraceResult
import app.result.Result
import state.MenuState
import usecase.GetMenuUseCase
import usecase.MenuLoadedUseCase
import usecase.UpdateBasketItemUseCase
import app.client.config.FeatureConfiguration
import freeitem.FreeItemDataUpdateDelegate

class MenuViewModel(
    feature: FeatureConfiguration,
    private val catalogRepository: CatalogRepository,
    delegate: GetItemAndCategoryOfferMessagesDelegate,
    freeItemDelegate: FreeItemDataUpdateDelegate
) : ViewModel() {

    /**
     * Each new menu query cancels the previous liveData block, so a slow load for an old query
     * never emits over a newer one.
     */
    private val domainMenuData: LiveData<DomainMenuData> = menuQuery.switchMap { menuQuery ->
        liveData {
            // Status is reset before the fetch so the previous query's status is not shown while
            // this one loads.
            menuStatus.value = MenuStatus.NONE
            when (val result = getMenuUseCase.execute(GetMenuUseCase.Params(menuQuery))) {
                is Result.Success -> {
                    val menuData = result.value
                    // Emitted before applyMenuData and the loaded event so observers, including
                    // domainItemsData, start on the new menu first.
                    emit(menuData)
                    applyMenuData(menuData, menuQuery.targetItemId, menuStatus)
                    menuLoadedUseCase.execute(
                        MenuLoadedUseCase.Params(menuData.restaurantName, menuData.address, menuData.postcode)
                    )
                }
                is Result.Failure -> menuErrorHandler(result.error)
            }
        }
    }

    /**
     * Items are fetched per menu emission; a new menu cancels any item load still running for the
     * old one.
     */
    private val domainItemsData = domainMenuData.switchMap { menuData ->
        loadResult(::menuErrorHandler) {
            val startTime = System.currentTimeMillis()
            // Read at load time rather than captured, so it reflects the current query; null is
            // passed through when no query is set.
            val locationId = menuQuery.value?.locationId
            performanceTracker.trace("Global Menu Items Loading", startTime) {
                TraceResult(
                    menuRepository.getItems(
                        menuData.restaurantId,
                        menuData.menuId,
                        menuData.serviceType,
                        locationId,
                        menuData.categories
                    )
                )
            }
        }
    }

    private val menuState = combineLatest(
        menuConfiguration,
        menuAndBasket,
        weldeTorDiscountToggleState,
        menuExtras
    ) { configuration, menuAndBasket, weldeTorDiscountToggleState, extras ->
        val menuData = menuAndBasket.first
        val basket = menuAndBasket.second
        // configuration is asserted non-null, so state is only built once a configuration has been
        // supplied.
        MenuState(extras, menuData, basket, configuration!!, weldeTorDiscountToggleState)
    }

    private val basketBarData = combineLatest(
        displayBasketData,
        basket,
        displayMenuData
    ) { displayBasket, basket, displayMenuData ->
        BasketBarData(displayBasket!!, basket.summary, displayMenuData.restaurantId, displayMenuData.restaurantName)
    }

    private val menuDisplayInput = combineLatest(domainMenuData, menuExtras) { domainMenuData, extras ->
        MenuDisplayInput(domainMenuData, extras)
    }

    val onCrossSellCarouselAction: (CarouselTrackingData) -> Unit = carouselTracker::trackCarouselComposeAction

    val onCrossSellImpression: (SnowplowCarouselTrackingData) -> Unit = ::trackSnowplowCrossSellImpression

    val onBasketError: (BasketError) -> Unit = ::basketErrorHandler

    init {
        viewModelScope.launch {
            uiEventProducer.setEventListener(::dispatchUiEvent)
        }
        viewModelScope.launch {
            // Alerts are only handled once the menu has loaded
            isMenuLoaded.first { it }
            menuAlerts.collect { handleMenuAlert(it) }
        }
    }

    private fun subscribeToAuthStateProviderFlow() {
        viewModelScope.launch {
            authStateProvider.getAuthState()
                .map { it is AuthState.LoggedIn }
                .collect { isLoggedIn -> onAuthStateChanged(isLoggedIn) }
        }
    }

    fun toggleSection(index: Int) {
        sections.mutate {
            // index must be within sections, otherwise this throws.
            val section = this[index]
            this[index] = section.copy(isExpanded = !section.isExpanded)
        }
    }

    fun restoreBasketItem(index: Int, item: DisplayBasketItem) {
        basketItems.mutate {
            // The item is already back in place
            if (index < size && this[index] == item) return@mutate
            // index may equal size to append; anything larger throws.
            add(index, item)
        }
    }

    fun updateBasketItemNotes(item: DisplayBasketItem, notes: String) {
        viewModelScope.launch {
            val updatedItem = item.copy(notes = notes)
            // Notes are silently dropped when no menu has loaded, since delivery info comes from
            // it.
            val menuData = domainMenuData.value ?: return@launch
            val result = updateBasketItemUseCase.execute(
                UpdateBasketItemUseCase.Params(updatedItem, basketId, basketSessionId, menuData.deliveryInfo)
            )
            when (result) {
                is Result.Success -> handleBasketUpdate(result.value)
                is Result.Failure -> basketErrorHandler(result.error)
            }
        }
    }

    /**
     * Everything below runs in viewModelScope, so it is cancelled when the ViewModel is cleared
     * and none of the setup outlives the screen.
     */
    init {
        viewModelScope.launch {
            // Suspends until the observed flag first reports true
            feature.observeBoolean().first { t: Boolean -> t }
            // Setup is ordered after the flag wait, so neither delegate is wired until the feature
            // reports true once.
            baseCategoriesDelegate.setUp(expandedCategoriesLiveData, snackbarEvents)
            delegate.observeOfferMessages(
                GetItemAndCategoryOfferMessagesDelegate.ViewModelData(
                    viewModelScope,
                    displayBasket,
                    dishCategoriesState,
                    menuStateLiveData,
                    this@MenuViewModel.promotionsLiveData
                )
            )
            // Passes menuStateLiveData.value as read at this moment, which may be null, rather
            // than the LiveData itself.
            freeItemDelegate.observeFreeItems(
                FreeItemDataUpdateDelegate.DataFromMenuViewModel(
                    viewModelScope,
                    menuLive,
                    basketState,
                    menuSnackbarEventLiveData,
                    menuStateLiveData.value
                )
            )
            // collect never returns while the flow is active, so any step placed after it would
            // not run.
            catalogRepository.observeMenuChanges().collect { event ->
                val currentMenu = catalogRepository.currentMenu()
            }
        }
    }
}
