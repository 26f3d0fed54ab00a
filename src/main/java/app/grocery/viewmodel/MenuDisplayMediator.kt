package app.grocery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.analytics2.AnalyticsListener
import app.basket.Displayable
import app.basket.DisplayItems
import app.basket.DisplayMenu
import app.basket.DisplayOffers
import app.basket.ItemValue
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.basket3.Basket
import app.crashlog.CrashLogger
import app.livedata.SingleLiveEvent
import app.menu.MenuOverride
import app.menu.OfferNotifications
import app.menu.display.BasketCategoryTotals
import app.menu.display.DisplayMenuMapper
import app.menu.display.DisplayOfferMapper
import com.privomex.tellenia.api.network.WeldeTorRestaurantSubscriptionInfo
import com.privomex.tellenia.api.network.WeldeTorStatus
import com.renvalio.menu.analytics.restaurantBusyBannerEvent
import com.renvalio.menu.model.DisplayDishItem
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType
import storefront.StoreFrontTypeChecks

class MenuDisplayMediator(
    private val displayCategoryQuantitiesMapper: BasketCategoryTotals,
    private val displayMenuMapper: DisplayMenuMapper,
    private val offersMapper: DisplayOfferMapper,
    private val eventLogger: AnalyticsListener,
    private val crashLogger: CrashLogger,
    private val groceryMenuDelegate: GroceryOfflineItemsVisibility,
) {
    /**
     * With the grocery feature off, display items are discarded regardless of what the source
     * holds.
     */
    private fun nullIfGroceryUnavailable(displayItems: DisplayItems?): DisplayItems? =
        if (!groceryMenuDelegate.isFeatureEnabled) null else displayItems

    /**
     * Only grid-view restaurants depend on the grocery feature; list-view restaurants pass items
     * through unchanged.
     */
    private fun applyGridViewFilter(displayItems: DisplayItems?, isGridViewEnabledForRestaurant: Boolean): DisplayItems? =
        if (isGridViewEnabledForRestaurant) {
            nullIfGroceryUnavailable(displayItems)
        } else {
            displayItems
        }

    private fun selectDisplayItems(
        displayItems: DisplayItems?,
        storeFrontType: StoreFrontType,
        isGridViewEnabledForRestaurant: Boolean,
    ): DisplayItems? =
        when (storeFrontType) {
            StoreFrontType.RESTAURANT -> applyGridViewFilter(displayItems, isGridViewEnabledForRestaurant)
            StoreFrontType.GROCERY -> nullIfGroceryUnavailable(displayItems)
        }

    private fun updateMenuState(
        domainMenu: DomainMenu?,
        basket: Basket?,
        menuOverride: MenuOverride?,
        offerNotifications: OfferNotifications?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        weldeTorStatus: WeldeTorStatus?,
        weldeTorSubscription: WeldeTorRestaurantSubscriptionInfo?,
        dishItems: List<DisplayDishItem>?,
        displayPlaceHolders: Boolean?,
        displayItems: DisplayItems?,
        categorySelected: ItemValue?,
        isGridViewEnabledForRestaurant: Boolean,
        menu: MediatorLiveData<DisplayMenu>,
    ) {
        // Nothing is emitted until a domain menu has arrived; every other source only updates its
        // cached value before that.
        domainMenu?.let {
            val displayOffers = offersMapper.buildDisplayOffers(
                offerNotifications = offerNotifications,
                weldeTorSubscriptionInfo = weldeTorSubscription,
                weldeTorStatus = weldeTorStatus,
                menuOverride = menuOverride,
                serviceType = it.serviceType,
            )

            // When content is not ready the previous DisplayMenu stays as the LiveData value
            // rather than being cleared.
            if (hasDisplayableContent(it.storeFrontType, displayItems, dishItems, isGridViewEnabledForRestaurant)) {
                val mappedDisplayMenu = createDisplayMenu(
                    domainMenu = it,
                    basket = basket,
                    menuOverride = menuOverride,
                    localOfferNotifications = offerNotifications,
                    itemAndCategoryOfferMessagesData = itemAndCategoryOfferMessages,
                    displayOffers = displayOffers,
                    dishItems = dishItems ?: emptyList(),
                    displayPlaceHolders = displayPlaceHolders,
                    displayItems = selectDisplayItems(displayItems, it.storeFrontType, isGridViewEnabledForRestaurant),
                    categorySelected = categorySelected,
                    filterOfflineCategories = groceryMenuDelegate.shouldHideOfflineItems(
                        it.storeFrontType,
                        isGridViewEnabledForRestaurant,
                    ),
                    isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                )
                // The busy event is logged on every rebuild while the override reports busy, not
                // once per banner appearance, so basket or offer changes re-log it.
                mappedDisplayMenu.menuOverride?.deliveryAdjustment?.let {
                    if (it.isBusy) {
                        eventLogger.onEvent(restaurantBusyBannerEvent())
                    }
                }
                // Set through value, so this must run on the main thread, which holds for
                // MediatorLiveData source callbacks.
                menu.value = mappedDisplayMenu
            }
        }
    }

    private fun createDisplayMenu(
        domainMenu: DomainMenu,
        basket: Basket?,
        menuOverride: MenuOverride?,
        localOfferNotifications: OfferNotifications?,
        itemAndCategoryOfferMessagesData: ItemAndCategoryOfferMessages?,
        displayOffers: DisplayOffers,
        dishItems: List<DisplayDishItem>,
        displayPlaceHolders: Boolean?,
        displayItems: DisplayItems?,
        categorySelected: ItemValue?,
        filterOfflineCategories: Boolean,
        isGridViewEnabledForRestaurant: Boolean,
    ): DisplayMenu {
        // Category totals are recomputed on every rebuild from the current basket, which may be
        // null.
        val categoryQuantities = displayCategoryQuantitiesMapper.calculateCategoryTotals(
            basket = basket,
            categories = domainMenu.categories,
        )

        return displayMenuMapper.toDisplayMenu(
            domainMenu = domainMenu,
            menuOverride = menuOverride,
            basket = basket,
            categoryQuantities = categoryQuantities,
            offerNotifications = localOfferNotifications,
            itemAndCategoryOfferMessages = itemAndCategoryOfferMessagesData,
            displayOffers = displayOffers,
            dishItems = dishItems,
            displayPlaceHolders = displayPlaceHolders,
            displayItems = displayItems,
            categorySelected = categorySelected ?: ItemValue.Empty,
            filterOfflineCategories = filterOfflineCategories,
            isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
        )
    }

    /**
     * Removes the displayItems source when its values would never be shown.
     */
    private fun addDisplayItemsSource(
        mediatorLiveData: MediatorLiveData<DisplayMenu>,
        storeFrontType: StoreFrontType?,
        displayItems: LiveData<DisplayItems?>,
        isGridViewEnabledForRestaurant: Boolean,
    ) {
        // The source is dropped only when the feature is off and the store front is grocery or a
        // grid-view restaurant, the same cases in which selectDisplayItems would return null
        // anyway.
        if ((StoreFrontTypeChecks.isGroceryStoreFront(storeFrontType) || isGridViewEnabledForRestaurant) &&
            !groceryMenuDelegate.isFeatureEnabled
        ) {
            // Once removed, displayItems updates stop reaching displayItemsValue; whatever value
            // was cached before removal keeps being passed to updateMenuState.
            mediatorLiveData.removeSource(displayItems)
        }
    }

    /**
     * Decides whether the cached inputs are complete enough to build a menu for this store front.
     */
    private fun hasDisplayableContent(
        storeFrontType: StoreFrontType,
        localDisplayItems: DisplayItems?,
        displayDishItems: List<DisplayDishItem>?,
        isGridViewEnabledForRestaurant: Boolean,
    ): Boolean =
        when (storeFrontType) {
            StoreFrontType.RESTAURANT ->
                hasRestaurantContent(localDisplayItems, displayDishItems, isGridViewEnabledForRestaurant)
            StoreFrontType.GROCERY -> hasGroceryContent(localDisplayItems)
        }

    /**
     * With the feature off grocery content counts as ready even without items, because the items
     * would be dropped anyway.
     */
    private fun hasGroceryContent(displayItems: DisplayItems?): Boolean =
        !groceryMenuDelegate.isFeatureEnabled || displayItems != null

    private fun hasRestaurantContent(
        displayItems: DisplayItems?,
        displayDishItems: List<DisplayDishItem>?,
        isGridViewEnabledForRestaurant: Boolean,
    ): Boolean =
        if (isGridViewEnabledForRestaurant) {
            hasGroceryContent(displayItems)
        } else {
            // List-view restaurants need both items and dish items; an empty dish list counts as
            // present, only null blocks the build.
            displayItems != null && displayDishItems != null
        }

    @Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
    fun combineMenuSources(
        domainMenu: LiveData<DomainMenu>,
        basket: LiveData<Basket?>,
        menuOverride: LiveData<MenuOverride?>,
        offerNotifications: LiveData<OfferNotifications?>,
        weldeTorSubscription: LiveData<WeldeTorRestaurantSubscriptionInfo?>,
        weldeTorStatus: LiveData<WeldeTorStatus>,
        error: LiveData<List<Displayable>?>,
        dishItems: LiveData<List<DisplayDishItem>?>,
        itemAndCategoryOfferMessages: LiveData<ItemAndCategoryOfferMessages?>,
        displayPlaceHolders: LiveData<SingleLiveEvent<Boolean?>>,
        displayItems: LiveData<DisplayItems?>,
        categorySelected: LiveData<SingleLiveEvent<ItemValue>>,
        isGridViewEnabledForRestaurantData: LiveData<Boolean>,
    ): LiveData<DisplayMenu> {

        val menu = MediatorLiveData<DisplayMenu>()

        var domainMenuValue: DomainMenu? = null
        var basketValue: Basket? = null
        var menuOverrideValue: MenuOverride? = null
        var offerNotificationsValue: OfferNotifications? = null
        var itemAndCategoryOffersValue: ItemAndCategoryOfferMessages? = null
        var weldeTorStatusValue: WeldeTorStatus? = null
        var weldeTorSubscriptionValue: WeldeTorRestaurantSubscriptionInfo? = null
        var dishItemsValue: List<DisplayDishItem>? = null
        var displayPlaceHoldersValue: Boolean? = null
        var displayItemsValue: DisplayItems? = null
        // Starts as ItemValue.Empty rather than null, so the mapper always receives a category
        // until a selection event replaces it.
        var categorySelectedValue: ItemValue? = ItemValue.Empty
        // Defaults to false, so until the flag LiveData emits, restaurants take the non-grid path,
        // which requires both display items and dish items before a menu is emitted.
        var isGridViewEnabledForRestaurant = false

        // The domain menu source is registered before displayItems, so the first menu's store
        // front type can drop the displayItems source before any DisplayItems emission is seen;
        // MediatorLiveData dispatches sources in the order their values arrive, not the order they
        // were added.
        menu.addSource(domainMenu) { newDomainMenu ->
            crashLogger.logBreadcrumb(
                "Crumbs",
                "Restaurant: ${newDomainMenu?.restaurantSeoName}, " +
                    "id: ${newDomainMenu?.restaurantId}, " +
                    "Menu id: ${newDomainMenu?.menuGroupId}",
            )
            // Uses the grid view flag as cached at this moment, so if the flag arrives later the
            // displayItems source is not re-evaluated for removal.
            addDisplayItemsSource(
                mediatorLiveData = menu,
                storeFrontType = newDomainMenu.storeFrontType,
                displayItems = displayItems,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
            )
            domainMenuValue = newDomainMenu
            // A new domain menu always clears placeholders, even if the placeholder event later
            // re-emits true.
            displayPlaceHoldersValue = false
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        menu.addSource(basket) { newBasket ->
            basketValue = newBasket
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        menu.addSource(menuOverride) { newMenuOverride ->
            menuOverrideValue = newMenuOverride
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        menu.addSource(offerNotifications) { newOfferNotifications ->
            offerNotificationsValue = newOfferNotifications
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        menu.addSource(itemAndCategoryOfferMessages) { newItemAndCategoryOffers ->
            itemAndCategoryOffersValue = newItemAndCategoryOffers
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        menu.addSource(dishItems) { newDishItems ->
            dishItemsValue = newDishItems
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        // getContentIfNotHandled yields null once the event has been consumed, so a re-delivered
        // event resets the cached value to null rather than keeping the last flag.
        menu.addSource(displayPlaceHolders) { newDisplayPlaceHolders ->
            displayPlaceHoldersValue = newDisplayPlaceHolders.getContentIfNotHandled()
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        menu.addSource(displayItems) { newDisplayItems ->
            displayItemsValue = newDisplayItems
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        menu.addSource(categorySelected) { newCategorySelected ->
            newCategorySelected.getContentIfNotHandled()?.let {
                categorySelectedValue = it
                updateMenuState(
                    domainMenu = domainMenuValue,
                    basket = basketValue,
                    menuOverride = menuOverrideValue,
                    offerNotifications = offerNotificationsValue,
                    itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                    weldeTorStatus = weldeTorStatusValue,
                    weldeTorSubscription = weldeTorSubscriptionValue,
                    dishItems = dishItemsValue,
                    displayPlaceHolders = displayPlaceHoldersValue,
                    displayItems = displayItemsValue,
                    categorySelected = categorySelectedValue,
                    isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                    menu = menu,
                )
            }
        }

        // A null error is ignored; any non-null error list only clears placeholders and rebuilds,
        // and the error content itself is never read.
        menu.addSource(error) { newError ->
            newError?. let {
                displayPlaceHoldersValue = false
                updateMenuState(
                    domainMenu = domainMenuValue,
                    basket = basketValue,
                    menuOverride = menuOverrideValue,
                    offerNotifications = offerNotificationsValue,
                    itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                    weldeTorStatus = weldeTorStatusValue,
                    weldeTorSubscription = weldeTorSubscriptionValue,
                    dishItems = dishItemsValue,
                    displayPlaceHolders = displayPlaceHoldersValue,
                    displayItems = displayItemsValue,
                    categorySelected = categorySelectedValue,
                    isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                    menu = menu,
                )
            }
        }

        // A status emission overwrites the subscription with the one it carries, so whichever of
        // status or subscription emits last wins.
        menu.addSource(weldeTorStatus) { newWeldeTorStatus ->
            weldeTorSubscriptionValue = newWeldeTorStatus.subscriptionInfo
            weldeTorStatusValue = newWeldeTorStatus
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        menu.addSource(weldeTorSubscription) { newWeldeTorSubscription ->
            weldeTorSubscriptionValue = newWeldeTorSubscription
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        menu.addSource(isGridViewEnabledForRestaurantData) { newIsGridViewEnabledForRestaurant ->
            isGridViewEnabledForRestaurant = newIsGridViewEnabledForRestaurant
            updateMenuState(
                domainMenu = domainMenuValue,
                basket = basketValue,
                menuOverride = menuOverrideValue,
                offerNotifications = offerNotificationsValue,
                itemAndCategoryOfferMessages = itemAndCategoryOffersValue,
                weldeTorStatus = weldeTorStatusValue,
                weldeTorSubscription = weldeTorSubscriptionValue,
                dishItems = dishItemsValue,
                displayPlaceHolders = displayPlaceHoldersValue,
                displayItems = displayItemsValue,
                categorySelected = categorySelectedValue,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                menu = menu,
            )
        }

        return menu
    }
}
