/*
 * Combines menu, override, basket and extras-status LiveData streams into derived LiveData values:
 * one-shot basket-view and menu-view analytics events, a menu/basket/items triple, the parameters
 * for ShowDishesUseCase, and a list of favourite items. Each create function builds a
 * MediatorLiveData and keeps the latest value of each source in local variables captured by its
 * addSource callbacks. On each emission it calls a private publish function with those cached
 * values. The publish functions check that the required inputs are present and post a value only
 * then; two of them return a Boolean so the caller can clear its own change flag. All cached state
 * lives in the closures, so each call to a create function gets independent state.
 */
package app.menu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsBasketViewCoreEventData
import analytics.AnalyticsBasketViewEventData
import analytics.AnalyticsViewMenuEventData
import analytics.LegacyAnalyticsBasketViewEventData
import app.analytics.context2.ApiContextData
import app.analytics.context2.FulfillmentContextData
import app.analytics.context2.MenuContextData
import analytics.snowplow.SnowplowBasketViewEventData
import analytics.snowplow.SnowplowMenuViewEventData
import app.basket.DisplayFavouriteItem
import app.basket.DisplayMenu
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket3.Basket
import app.livedata.SingleLiveEvent
import app.menu.MenuOverride
import app.menu.analytics.BasketAnalyticsMapper
import app.menu.analytics.MenuContextMapper
import app.menu.display.MenuInfoMapper
import app.menu.display.ReorderFavouriteMapper
import app.menu.mapping.MenuDetailsMapper
import app.menu.mapping.MenuStatusHelper
import com.renvalio.menu.model.MenuQuery
import menu.domain.ShowDishesUseCase

/**
 * Emits a basket-view analytics event only when the basket's products or deals differ from the
 * previous basket and the menu, the basket and the override (or an override error) are all
 * available. Example: a basket with new products arrives before the menu, so the publish fails and
 * obviousChange stays true. When the menu and override arrive later, the event is posted and the
 * flag is cleared, so later menu emissions alone post nothing.
 */
fun createMenuState(
    domainMenu: LiveData<DomainMenu>,
    menuOverride: LiveData<MenuOverride>,
    basket: LiveData<Basket>,
    extrasDataState: LiveData<ExtrasDataState>,
    partnerContextDataMapper: MenuContextMapper,
    basketContextDataMapper: BasketAnalyticsMapper
): LiveData<SingleLiveEvent<AnalyticsBasketViewEventData>> {
    // The returned mediator observes its sources only while it has an active observer, so nothing
    // is computed until the caller observes it.
    val menuLiveData = MediatorLiveData<SingleLiveEvent<AnalyticsBasketViewEventData>>()
    var obviousDomainMenu: DomainMenu? = null
    var obviousMenuOverride: MenuOverride? = null
    var obviousBasket: Basket? = null
    // Only the basket source sets this flag; it stays true across menu and override emissions
    // until a publish succeeds.
    var obviousChange = false
    // Holds the extras states seen since the last NONE or null value. Only MENU_OVERRIDE_ERROR is
    // added here, which lets a failed override load count as ready.
    val extrasStateSet = mutableSetOf<ExtrasDataState>()
    // Local wrapper so that every source callback passes the same cached values and the change
    // flag is reset only after an event was actually posted.
    fun publishMenuState() {
        if (publishMenuState(
                obviousDomainMenu,
                obviousMenuOverride,
                obviousBasket,
                obviousChange,
                menuLiveData,
                partnerContextDataMapper,
                basketContextDataMapper,
                extrasStateSet
            )
        ) {
            obviousChange = false
        }
    }

    // The new basket is compared with the previously cached one, so the comparison must run before
    // the cache is overwritten on the next line.
    menuLiveData.addSource(basket) { loadedBasket: Basket? ->
        obviousChange = basketChanged(loadedBasket, obviousBasket)
        obviousBasket = loadedBasket
        // A basket whose products and deals are unchanged does not trigger a publish.
        if (obviousChange) {
            publishMenuState()
        }
    }
    // Menu and override emissions always try to publish, but nothing is posted unless a basket
    // change is still pending.
    menuLiveData.addSource(domainMenu) { loadedMenu: DomainMenu? ->
        obviousDomainMenu = loadedMenu
        publishMenuState()
    }
    menuLiveData.addSource(menuOverride) { loadedMenu: MenuOverride? ->
        obviousMenuOverride = loadedMenu
        publishMenuState()
    }
    // Reads the source's current value rather than the callback argument. Other states, such as
    // offers or basket errors, fall through to the else branch and leave the set untouched.
    menuLiveData.addSource(extrasDataState) {
        when (extrasDataState.value) {
            // NONE or null empties the set, so an earlier override error no longer makes the menu
            // count as ready.
            ExtrasDataState.NONE, null -> extrasStateSet.clear()
            ExtrasDataState.MENU_OVERRIDE_ERROR -> {
                extrasStateSet.add(ExtrasDataState.MENU_OVERRIDE_ERROR)
                publishMenuState()
            }
            else -> {
                return@addSource
            }
        }
    }
    return menuLiveData
}

// Returns true when an event was published, so the caller can reset its change flag.
private fun publishMenuState(
    domainMenu: DomainMenu?,
    menuOverride: MenuOverride?,
    basket: Basket?,
    basketChanged: Boolean,
    menuLiveData: MediatorLiveData<SingleLiveEvent<AnalyticsBasketViewEventData>>,
    menuContextMapper: MenuContextMapper,
    basketAnalyticsMapper: BasketAnalyticsMapper,
    extraDataState: MutableSet<ExtrasDataState>
): Boolean {
    val domainMenuOverride = menuOverride
    val domainBasket = basket
    val mustPublishMenuState = basketChanged
    // All four conditions must hold: menu and basket loaded, override present or failed, and a
    // basket change pending. The override can still be null here when only the error state made it
    // ready.
    if (domainMenu != null && domainBasket != null && isMenuReady(
            domainMenuOverride,
            extraDataState
        ) && mustPublishMenuState
    ) {
        // One event carries three payload shapes built from the same basket and menu: a legacy
        // one, a core one, and a Snowplow one made of separate context entities.
        val legacyAnalyticsBasketViewEventData =
            LegacyAnalyticsBasketViewEventData(
                domainBasket.basketId,
                domainBasket.basketSummary.basketTotals.total,
                domainBasket.conversationId
            )
        val analyticsBasketViewCoreEventData = AnalyticsBasketViewCoreEventData(
            basketId = domainBasket.basketId,
            menuId = domainMenu.menuGroupId,
            menuVersion = domainMenu.menuVersion,
            serviceType = domainMenu.serviceType.rawValue,
            restaurantId = domainMenu.restaurantId,
            restaurantName = domainMenu.restaurantName,
            orderDeliveryFee = MenuStatusHelper.getBasketSubtotal(domainBasket),
            orderTotal = MenuStatusHelper.getBasketDiscount(domainBasket),
            orderMinimumOrderValue = MenuStatusHelper.getOverrideRating(domainMenuOverride),
            conversationId = domainBasket.conversationId,
        )

        // Partner context comes from the mapper and may receive a null override. The menu,
        // fulfillment and API contexts each wrap a single field of the menu or basket.
        val partnerContext = menuContextMapper.toContextData(
            domainMenu,
            domainMenuOverride
        )
        val menuContext = MenuContextData(domainMenu.menuGroupId)
        val fulfillmentContext = FulfillmentContextData(domainMenu.serviceType)
        val apiContext = ApiContextData(domainBasket.conversationId)
        val basketContext = basketAnalyticsMapper.toBasketContext(domainBasket)
        val snowplowBasketViewEventData = SnowplowBasketViewEventData(
            partnerContext,
            menuContext,
            fulfillmentContext,
            apiContext,
            basketContext
        )
        menuLiveData.value = SingleLiveEvent(
            AnalyticsBasketViewEventData(
                legacyAnalyticsBasketViewEventData,
                analyticsBasketViewCoreEventData,
                snowplowBasketViewEventData
            )
        )
        return true
    }
    return false
}

/**
 * Ready when an override has loaded or when loading it failed, so an override error does not hold
 * back the analytics event indefinitely.
 */
private fun isMenuReady(
    menuOverride: MenuOverride?,
    extrasDataState: MutableSet<ExtrasDataState>
) = menuOverride != null || extrasDataState.contains(ExtrasDataState.MENU_OVERRIDE_ERROR)

/**
 * Emits a menu-view analytics event once the query, domain menu, display menu, override (or its
 * error), offers outcome and basket (or a basket error or no-basket state) are all known. The
 * basket is not a source here; its value is read only when one of the other sources emits.
 * Repeated events for the same menu id are suppressed.
 */
fun createMenuQueryState(
    domainMenu: LiveData<DomainMenu>,
    displayMenu: LiveData<DisplayMenu>,
    menuOverride: LiveData<MenuOverride>,
    menuQuery: LiveData<MenuQuery>,
    basket: LiveData<Basket>,
    extrasDataState: LiveData<ExtrasDataState>,
    analyticsMapper: MenuInfoMapper = MenuInfoMapper(),
    analyticsCoreMapper: MenuDetailsMapper = MenuDetailsMapper(),
    partnerContextDataMapper: MenuContextMapper
): LiveData<SingleLiveEvent<AnalyticsViewMenuEventData>> {
    val menuInfoResult =
        MediatorLiveData<SingleLiveEvent<AnalyticsViewMenuEventData>>()
    // Collects every extras state reported since the last NONE or null value, so offers and basket
    // outcomes that arrive at different times all count together.
    val extrasStateSet = mutableSetOf<ExtrasDataState>()
    var obviousMenuOverride: MenuOverride? = null
    var obviousMenuQuery: MenuQuery? = null
    var obviousDisplayMenu: DisplayMenu? = null
    var obviousDomainMenu: DomainMenu? = null
    // Every source callback, including extras-state changes, goes through this wrapper with the
    // latest cached values.
    fun publishMenuQueryState() = publishMenuQueryState(
        obviousDomainMenu,
        obviousDisplayMenu,
        obviousMenuOverride,
        obviousMenuQuery,
        analyticsMapper,
        analyticsCoreMapper,
        basket,
        partnerContextDataMapper,
        menuInfoResult,
        extrasStateSet
    )
    menuInfoResult.addSource(domainMenu) { loadedMenu: DomainMenu? ->
        obviousDomainMenu = loadedMenu
        publishMenuQueryState()
    }
    menuInfoResult.addSource(displayMenu) { loadedMenu: DisplayMenu? ->
        obviousDisplayMenu = loadedMenu
        publishMenuQueryState()
    }
    menuInfoResult.addSource(menuOverride) { loadedMenu: MenuOverride? ->
        obviousMenuOverride = loadedMenu
        publishMenuQueryState()
    }
    menuInfoResult.addSource(menuQuery) { loadedMenu: MenuQuery? ->
        obviousMenuQuery = loadedMenu
        publishMenuQueryState()
    }
    // Unlike createMenuState, this records every state and attempts a publish after any extras
    // change, including NONE.
    menuInfoResult.addSource(extrasDataState) {
        when (extrasDataState.value) {
            ExtrasDataState.NONE, null -> extrasStateSet.clear()
            ExtrasDataState.BASKET_ERROR -> extrasStateSet.add(ExtrasDataState.BASKET_ERROR)
            ExtrasDataState.NO_BASKET -> extrasStateSet.add(ExtrasDataState.NO_BASKET)
            ExtrasDataState.MENU_OVERRIDE_ERROR -> extrasStateSet.add(ExtrasDataState.MENU_OVERRIDE_ERROR)
            ExtrasDataState.OFFERS_ERROR -> extrasStateSet.add(ExtrasDataState.OFFERS_ERROR)
            ExtrasDataState.OFFERS_SUCCESS -> extrasStateSet.add(ExtrasDataState.OFFERS_SUCCESS)
        }
        publishMenuQueryState()
    }
    return menuInfoResult
}

/**
 * Builds the view-menu event only when every readiness check passes; otherwise it posts nothing
 * and the previous value stays.
 */
private fun publishMenuQueryState(
    obviousDomainMenu: DomainMenu?,
    obviousDisplayMenu: DisplayMenu?,
    obviousMenuOverride: MenuOverride?,
    obviousMenuQuery: MenuQuery?,
    menuInfoMapper: MenuInfoMapper,
    menuDetailsMapper: MenuDetailsMapper,
    basket: LiveData<Basket>,
    menuContextMapper: MenuContextMapper,
    menuInfoResult: MediatorLiveData<SingleLiveEvent<AnalyticsViewMenuEventData>>,
    extrasStateSet: MutableSet<ExtrasDataState>
) {
    val menuQuery = obviousMenuQuery
    val domainMenu = obviousDomainMenu
    val displayMenu = obviousDisplayMenu
    val menuOverride = obviousMenuOverride
    // Offers readiness depends only on the extras set, so no event is produced until
    // OFFERS_SUCCESS or OFFERS_ERROR has been reported.
    if (menuQuery != null && domainMenu != null && displayMenu != null && isMenuOverrideReady(
            menuOverride, extrasStateSet
        ) && isOffersReady(extrasStateSet) && isBasketReady(
            basket,
            extrasStateSet
        )
    ) {
        // menuOverride may be null here when readiness came from MENU_OVERRIDE_ERROR, and the
        // mappers receive that null.
        val menuInfo = menuInfoMapper.toMenuInfo(domainMenu, menuOverride, displayMenu.offers)
        // basket.value may also be null here when readiness came from BASKET_ERROR or NO_BASKET.
        val menuDetails = menuDetailsMapper.toDetails(
            domainMenu,
            menuOverride,
            displayMenu,
            displayMenu.offers,
            menuQuery.locationInfo,
            basket.value
        )
        val partnerContext = menuContextMapper.toContextData(
            domainMenu,
            menuOverride
        )
        val menuContext = MenuContextData(domainMenu.menuGroupId)
        val fulfillmentContext = FulfillmentContextData(domainMenu.serviceType)
        // The conversation id comes from the override here, not the basket, and is null when the
        // override failed.
        val apiContext = ApiContextData(menuOverride?.conversationId)
        val menuView = SnowplowMenuViewEventData(
            menuContextData = menuContext,
            partnerContextData = partnerContext,
            fulfillmentContextData = fulfillmentContext,
            apiContextData = apiContext
        )
        val analyticsViewMenuEventData =
            AnalyticsViewMenuEventData(
                menuInfo,
                menuDetails,
                menuView
            )
        // Posts only when the menu id differs from the one in the current value. For example, a
        // second display-menu emission for menu m1 after an event for m1 posts nothing, while the
        // first event always posts when the id is non-null, because the empty mediator yields
        // null.
        if (isQueryChanged(menuInfoResult, analyticsViewMenuEventData)) {
            menuInfoResult.value = SingleLiveEvent(analyticsViewMenuEventData)
        }
    }
}

/**
 * Reads the basket's current value directly, because this basket LiveData is not registered as a
 * source of the mediator.
 */
private fun isBasketReady(
    basket: LiveData<Basket>,
    extrasDataState: MutableSet<ExtrasDataState>
): Boolean {
    return basket.value != null || extrasDataState.contains(ExtrasDataState.BASKET_ERROR) || extrasDataState.contains(
        ExtrasDataState.NO_BASKET
    )
}

/**
 * Offers count as ready once either outcome, success or error, has been reported; the offers
 * themselves are not checked.
 */
private fun isOffersReady(extrasDataState: MutableSet<ExtrasDataState>): Boolean {
    return extrasDataState.contains(ExtrasDataState.OFFERS_SUCCESS) || extrasDataState.contains(
        ExtrasDataState.OFFERS_ERROR
    )
}

private fun isMenuOverrideReady(
    menuOverride: MenuOverride?,
    extrasDataState: MutableSet<ExtrasDataState>
) = menuOverride != null || extrasDataState.contains(ExtrasDataState.MENU_OVERRIDE_ERROR)

/**
 * Compares only the core event's menuId, so a new event with the same menu id but other changed
 * fields is not posted.
 */
private fun isQueryChanged(
    menuInfoResult: MediatorLiveData<SingleLiveEvent<AnalyticsViewMenuEventData>>,
    analyticsViewMenuEventData: AnalyticsViewMenuEventData
) = menuInfoResult.value?.peekContent()?.analyticsViewMenuCoreEventData?.menuId !=
        analyticsViewMenuEventData.analyticsViewMenuCoreEventData.menuId

/**
 * Emits the latest menu, basket and items together, but only after a basket emission. Menu or item
 * emissions publish only while a basket emission is still unpublished. Example: the basket arrives
 * first while menu and items are null, so changed stays true; once both menu and items arrive, the
 * triple is posted and changed resets.
 */
fun createMenuBasketItems(
    domainMenu: LiveData<DomainMenu>,
    basket: LiveData<Basket>,
    domainItems: LiveData<List<DomainItem>>
): LiveData<Triple<DomainMenu, Basket?, List<DomainItem>>> {
    val result = MediatorLiveData<Triple<DomainMenu, Basket?, List<DomainItem>>>()
    // Every basket emission sets this flag, including a null or unchanged basket, and a successful
    // publish clears it.
    var changed = false
    var lastMenu: DomainMenu? = null
    var lastItems: List<DomainItem>? = null
    var lastBasket: Basket? = null
    result.addSource(domainMenu) { loadedMenu: DomainMenu? ->
        lastMenu = loadedMenu
        if (publishMenuBasketItems(changed, lastMenu, lastItems, result, lastBasket)) {
            changed = false
        }
    }
    result.addSource(domainItems) { loadedItems: List<DomainItem>? ->
        lastItems = loadedItems
        if (publishMenuBasketItems(changed, lastMenu, lastItems, result, lastBasket)) {
            changed = false
        }
    }
    result.addSource(basket) { loadedBasket: Basket? ->
        lastBasket = loadedBasket
        // Any basket emission counts as a change here; no content comparison is made.
        changed = true
        if (publishMenuBasketItems(changed, lastMenu, lastItems, result, lastBasket)) {
            changed = false
        }
    }
    return result
}

// Returns true when a value was published, so the caller can reset its change flag.
private fun publishMenuBasketItems(
    changed: Boolean,
    lastMenu: DomainMenu?,
    lastItems: List<DomainItem>?,
    result: MediatorLiveData<Triple<DomainMenu, Basket?, List<DomainItem>>>,
    lastBasket: Basket?
): Boolean {
    // Without a pending basket emission nothing is posted, even if the menu or items changed.
    if (changed) {
        val newMenu = lastMenu
        val newItems = lastItems
        // The basket may be null in the triple, but the menu and items must both be present.
        if (newMenu != null && newItems != null) {
            val triple = Triple(newMenu, lastBasket, newItems)
            result.value = triple
            return true
        }
    }
    return false
}

/**
 * Emits ShowDishesUseCase parameters on each emission of any source once the menu and items are
 * both loaded. The override and basket are passed through and may be null.
 */
fun createCheckoutState(
    domainMenu: LiveData<DomainMenu>,
    domainItems: LiveData<List<DomainItem>>,
    menuOverride: LiveData<MenuOverride>,
    basket: LiveData<Basket>
): LiveData<ShowDishesUseCase.Params> {
    // Values are not compared, so identical inputs that emit again post again.
    val result = MediatorLiveData<ShowDishesUseCase.Params>()
    var lastMenu: DomainMenu? = null
    var lastItems: List<DomainItem>? = null
    var lastOverride: MenuOverride? = null
    var lastBasket: Basket? = null
    result.addSource(domainMenu) { loadedMenu: DomainMenu? ->
        lastMenu = loadedMenu
        publishCheckoutState(lastMenu, lastItems, lastOverride, result, lastBasket)
    }
    result.addSource(domainItems) { loadedItems: List<DomainItem>? ->
        lastItems = loadedItems
        publishCheckoutState(lastMenu, lastItems, lastOverride, result, lastBasket)
    }
    result.addSource(menuOverride) { loadedOverride: MenuOverride? ->
        lastOverride = loadedOverride
        publishCheckoutState(lastMenu, lastItems, lastOverride, result, lastBasket)
    }
    result.addSource(basket) { loadedBasket: Basket? ->
        lastBasket = loadedBasket
        publishCheckoutState(lastMenu, lastItems, lastOverride, result, lastBasket)
    }
    return result
}

private fun publishCheckoutState(
    lastMenu: DomainMenu?,
    lastItems: List<DomainItem>?,
    lastOverride: MenuOverride?,
    result: MediatorLiveData<ShowDishesUseCase.Params>,
    lastBasket: Basket?
) {
    val newMenu = lastMenu
    val newItems = lastItems
    val newOverride = lastOverride
    val newBasket = lastBasket
    // Only the menu and items gate the publish; categories, restaurant id and service type are all
    // taken from the menu.
    if (newMenu != null && newItems != null) {
        result.value = ShowDishesUseCase.Params(
            newMenu.categories,
            newItems,
            newOverride,
            newMenu.restaurantId,
            newMenu.serviceType,
            newBasket
        )
    }
}

/**
 * Emits the mapped favourite items once the menu, items and override are all loaded, and
 * recomputes on every later emission of any of them. The mediator is returned as MutableLiveData,
 * which MediatorLiveData extends.
 */
fun createFavouriteItems(
    domainMenu: LiveData<DomainMenu>,
    domainItems: LiveData<List<DomainItem>>,
    menuOverride: LiveData<MenuOverride>,
    displayFavouriteItemsMapper: ReorderFavouriteMapper
): MutableLiveData<List<DisplayFavouriteItem>> {
    val result = MediatorLiveData<List<DisplayFavouriteItem>>()
    var lastMenu: DomainMenu? = null
    var lastItems: List<DomainItem>? = null
    var lastOverride: MenuOverride? = null
    result.addSource(domainMenu) { loadedMenu: DomainMenu? ->
        lastMenu = loadedMenu
        publishFavouriteItems(lastMenu, lastItems, lastOverride, result, displayFavouriteItemsMapper)
    }
    result.addSource(domainItems) { loadedItems: List<DomainItem>? ->
        lastItems = loadedItems
        publishFavouriteItems(lastMenu, lastItems, lastOverride, result, displayFavouriteItemsMapper)
    }
    result.addSource(menuOverride) { loadedOverride: MenuOverride? ->
        lastOverride = loadedOverride
        publishFavouriteItems(lastMenu, lastItems, lastOverride, result, displayFavouriteItemsMapper)
    }
    return result
}

private fun publishFavouriteItems(
    lastMenu: DomainMenu?,
    lastItems: List<DomainItem>?,
    lastOverride: MenuOverride?,
    result: MediatorLiveData<List<DisplayFavouriteItem>>,
    reorderFavouriteMapper: ReorderFavouriteMapper
) {
    val newMenu = lastMenu
    val newItems = lastItems
    val newOverride = lastOverride
    // Unlike the checkout state, a missing override blocks the publish here. Only the menu's group
    // id is passed to the mapper, not the whole menu.
    if (newMenu != null && newItems != null && newOverride != null) {
        result.value =
            reorderFavouriteMapper.mapFavourites(newItems, newOverride, newMenu.menuGroupId)
    }
}

/**
 * Compares products and deals by equality on the two baskets' summaries; a null basket or summary
 * gives null on that side. Example: a first basket with a product list against a null previous
 * basket compares list != null, so the result is true; two null baskets give false.
 */
private fun basketChanged(basket: Basket?, lastBasket: Basket?): Boolean {
    val changed =
        basket?.basketSummary?.products != lastBasket?.basketSummary?.products || basket?.basketSummary?.deals != lastBasket?.basketSummary?.deals
    return changed
}
