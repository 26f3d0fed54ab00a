/*
 * Turns seven LiveData inputs (menu, items, overrides, basket, offers and a grid setting) plus a
 * query flow into one SearchState stream for menu search. When any input emits, its latest value
 * is stored in a local variable, and one search coroutine is restarted with a snapshot of all of
 * them. That coroutine builds display items through the mapper once, then runs a debounced remote
 * query for each typed text. Remote results only choose and order the locally built display items,
 * so what is shown always comes from the mapper, not from the repository payload. The searchJob
 * field is state shared across calls, and only the most recently launched search is left
 * uncancelled.
 */
package app.menu.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.basket.DisplayItems
import app.basket.SearchState
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.basket2.SearchItem
import app.basket3.Basket
import app.menu.MenuOverride
import app.menu.OfferNotifications
import app.menu.display.MenuRennoRio
import app.menu.flags.MenuSearchMultilingualToggle
import app.menu.repository.MenuSearchRepository
import app.result.map
import app.result.onFailure
import app.result.onSuccess
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.DisplayItemDealVariation
import com.renvalio.menu.model.DisplayItemVariation
import com.renvalio.menu.model.ProductItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Fetches search hits from the repository by query, then maps them back onto display items built
 * by the mapper; the toggle decides whether the menu language is sent with the query.
 */
class RemoteDisplaySearchItemsMediator(
    private val displayItemsMapper: MenuRennoRio,
    private val repository: MenuSearchRepository,
    private val menuSearchMultilingualFeature: MenuSearchMultilingualToggle,
) : SearchItemsMediator {
    /**
     * Job of the running search, null until the first source emits; it is replaced on every source
     * change so the previous snapshot's search is cancelled before a newer one starts.
     */
    private var searchJob: Job? = null

    /**
     * Each source's observer writes its value into the matching local variable below and then
     * calls onSourceChanged with all current values, so these variables act as the cache of the
     * latest state. Sources that have not emitted yet are passed as null, which launchSearchUpdate
     * tolerates except for the menu and its items.
     */
    override fun observeItems(
        domainMenu: LiveData<DomainMenu>,
        domainItems: LiveData<List<DomainItem>>,
        menuOverride: LiveData<MenuOverride>,
        basket: LiveData<Basket>,
        searchQuery: Flow<String?>,
        offerNotifications: LiveData<OfferNotifications?>,
        itemAndCategoryOfferMessages: LiveData<ItemAndCategoryOfferMessages?>,
        viewModelScope: CoroutineScope,
        isGridViewEnabledForRestaurantData: LiveData<Boolean?>,
    ) = MediatorLiveData<SearchState>().also { result ->

        var menu: DomainMenu? = null
        var items: List<DomainItem>? = null
        var override: MenuOverride? = null
        var basketState: Basket? = null
        var dealOffersState: OfferNotifications? = null
        var offersState: ItemAndCategoryOfferMessages? = null
        var isGridViewEnabledForRestaurant = false

        // The variable is set before the call because onSourceChanged reads all variables, so the
        // new value is part of the snapshot it launches with.
        result.addSource(domainMenu) {
            menu = it
            onSourceChanged(
                viewModelScope = viewModelScope,
                domainMenu = menu,
                menuDomainItems = items,
                menuOverride = override,
                basket = basketState,
                itemFreeDeals = dealOffersState,
                itemAndCategoryOfferMessages = offersState,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                result = result,
                inputQuery = searchQuery,
            )
        }
        result.addSource(domainItems) {
            items = it
            onSourceChanged(
                viewModelScope = viewModelScope,
                domainMenu = menu,
                menuDomainItems = items,
                menuOverride = override,
                basket = basketState,
                itemFreeDeals = dealOffersState,
                itemAndCategoryOfferMessages = offersState,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                result = result,
                inputQuery = searchQuery,
            )
        }
        result.addSource(menuOverride) {
            override = it
            onSourceChanged(
                viewModelScope = viewModelScope,
                domainMenu = menu,
                menuDomainItems = items,
                menuOverride = override,
                basket = basketState,
                itemFreeDeals = dealOffersState,
                itemAndCategoryOfferMessages = offersState,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                result = result,
                inputQuery = searchQuery,
            )
        }
        result.addSource(basket) {
            basketState = it
            onSourceChanged(
                viewModelScope = viewModelScope,
                domainMenu = menu,
                menuDomainItems = items,
                menuOverride = override,
                basket = basketState,
                itemFreeDeals = dealOffersState,
                itemAndCategoryOfferMessages = offersState,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                result = result,
                inputQuery = searchQuery,
            )
        }

        result.addSource(offerNotifications) {
            dealOffersState = it
            onSourceChanged(
                viewModelScope = viewModelScope,
                domainMenu = menu,
                menuDomainItems = items,
                menuOverride = override,
                basket = basketState,
                itemFreeDeals = dealOffersState,
                itemAndCategoryOfferMessages = offersState,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                result = result,
                inputQuery = searchQuery,
            )
        }
        result.addSource(itemAndCategoryOfferMessages) {
            offersState = it
            onSourceChanged(
                viewModelScope = viewModelScope,
                domainMenu = menu,
                menuDomainItems = items,
                menuOverride = override,
                basket = basketState,
                itemFreeDeals = dealOffersState,
                itemAndCategoryOfferMessages = offersState,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                result = result,
                inputQuery = searchQuery,
            )
        }
        result.addSource(isGridViewEnabledForRestaurantData) {
            // Null and false both map to false, e.g. an emission of null leaves grid view off for
            // the next search.
            isGridViewEnabledForRestaurant = it == true
            onSourceChanged(
                viewModelScope = viewModelScope,
                domainMenu = menu,
                menuDomainItems = items,
                menuOverride = override,
                basket = basketState,
                itemFreeDeals = dealOffersState,
                itemAndCategoryOfferMessages = offersState,
                isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                result = result,
                inputQuery = searchQuery,
            )
        }
    }

    /**
     * Single entry point that every source observer calls; it forwards the snapshot unchanged,
     * reordering the arguments to match launchSearchUpdate.
     */
    private fun onSourceChanged(
        viewModelScope: CoroutineScope,
        domainMenu: DomainMenu?,
        menuDomainItems: List<DomainItem>?,
        menuOverride: MenuOverride?,
        basket: Basket?,
        itemFreeDeals: OfferNotifications?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        isGridViewEnabledForRestaurant: Boolean,
        result: MediatorLiveData<SearchState>,
        inputQuery: Flow<String?>,
    ) {
        launchSearchUpdate(
            inputQuery,
            domainMenu,
            menuDomainItems,
            menuOverride,
            basket,
            itemFreeDeals,
            itemAndCategoryOfferMessages,
            result,
            viewModelScope,
            isGridViewEnabledForRestaurant,
        )
    }

    private fun launchSearchUpdate(
        inputQuery: Flow<String?>,
        domainMenu: DomainMenu?,
        menuDomainItems: List<DomainItem>?,
        menuOverride: MenuOverride?,
        basket: Basket?,
        itemFreeDeals: OfferNotifications?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        result: MediatorLiveData<SearchState>,
        viewModelScope: CoroutineScope,
        isGridViewEnabledForRestaurant: Boolean,
    ) {
        // Cancelling first means a burst of source emissions leaves only the last snapshot's
        // coroutine running, and its query debounce starts afresh.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Until both the menu and its items are known there is nothing to search
            if (domainMenu == null || menuDomainItems == null) {
                // Idle is also what observers see while the menu or items have not emitted yet,
                // e.g. when only the basket has arrived.
                result.value = SearchState.Idle
                return@launch
            }
            // Built once per snapshot, outside the query collector, so typing new text reuses
            // these display items and only a source change rebuilds them.
            val displayItems =
                displayItemsMapper.createMenuDisplay(
                    domainItems = menuDomainItems,
                    menuOverride = menuOverride,
                    domainCategories = domainMenu.categories,
                    basket = basket,
                    energyUnits = domainMenu.energyUnits,
                    offerNotifications = itemFreeDeals,
                    itemAndCategoryOfferMessages = itemAndCategoryOfferMessages,
                    domainMenu = domainMenu,
                    isMenuSearch = true,
                    isGridViewEnabledForRestaurant = isGridViewEnabledForRestaurant,
                )
            // debounce waits for 300 ms without a new value before passing the latest text on, and
            // collectLatest cancels the block still handling an earlier text when a newer one
            // arrives; typing "pi" then "piz" within 300 ms sends a single request for "piz".
            inputQuery.debounce(300L).collectLatest { typed ->
                val query = typed.orEmpty()
                // A null text becomes empty just above, so null, empty and whitespace-only queries
                // all reset to Idle without calling the repository.
                if (query.trim().isEmpty()) {
                    result.value = SearchState.Idle
                    return@collectLatest
                }
                // NoResults is posted before the request, so it is the state observers see while
                // the request runs, and it stays if the request fails.
                result.value = SearchState.NoResults
                // Sends the restaurant id and the trimmed query; the middle argument is the menu
                // language or null, as decided by resolveRestaurantName.
                val result2 = repository.getMenuItemsByQuery(
                    domainMenu.restaurantId,
                    resolveRestaurantName(domainMenu),
                    query.trim()
                )
                // On success the remote list only selects and orders entries of displayItems; copy
                // keeps every other field of displayItems and replaces just its items.
                result2.map { remoteResults ->
                    groupBySearchRank(displayItems, remoteResults)
                }.onSuccess { result.value = SearchState.SearchResults(displayItems.copy(items = it)) }
                    .onFailure { result.value = SearchState.NoResults }
            }
        }
    }

    /**
     * Returns a flat list of the original [displayItems], grouped by description and
     * ordered by the [searchResults] ranking (by id).
     *
     * [displayItems] is the data source (never changes order) and contains items (and their product variations)
     * that have identifiers specified in [searchResults] (by id)
     *
     * [searchResults] is the filter
     *
     * Only [ProductItem]s whose [ProductItem.name] is not empty are ranked
     *
     * Products with more than one [DisplayItemVariation] can have matching [searchResults]
     * in which case the ranking used is the first matching [searchResults] index
     */
    private fun groupBySearchRank(displayItems: DisplayItems, searchResults: List<SearchItem>): List<DisplayItem> {
        // toSet keeps first-occurrence order, so a position in this set is the rank of the id's
        // first appearance; e.g. ids [a, b, a, c] become {a, b, c} with ranks 0, 1, 2.
        val searchItemIds = searchResults.map { it.id }.toSet()
        // Keyed by item id. Every ranked product pulls in all display items that share its id (its
        // basket rows), not just itself.
        val itemsMap: Map<String, List<DisplayItem>> = displayItems.items.groupBy { it.id }
        // Products with no matching id get -1 and are dropped. The sort is stable, so products
        // with equal rank keep their display order. A product's id is always a key of itemsMap
        // because both come from the same list, so mapNotNull drops nothing here.
        return displayItems.items
            .filterIsInstance<ProductItem>()
            .filter { it.name.isNotEmpty() }
            .map { Pair(it, indexOfMatchingVariation(it, searchItemIds)) }
            .filter { it.second > -1 }
            .sortedWith(compareBy { it.second })
            .map { it.first }
            .mapNotNull { itemsMap[it.id] }
            .flatten()
    }

    /**
     * Returns the rank of the best-ranked search id found among the product's variation ids or
     * their deal variation ids, or -1 if none is found.
     */
    private fun indexOfMatchingVariation(product: ProductItem, searchItemIds: Set<String>): Int {
        val itemVariationIds: List<String> = product
            .variations
            .map { it.id }

        // Deal variation ids count as matches too, so a hit on a deal variation ranks the product
        // that owns it.
        val dealVariationIds = product
            .variations
            .map { itemVariation: DisplayItemVariation -> itemVariation.dealVariations }
            .map { dealVariations: List<DisplayItemDealVariation> -> dealVariations.map { it.id } }
            .flatten()
        val productVariationIds = itemVariationIds + dealVariationIds
        // Walks the ids in rank order and stops at the first hit: with ranks {a:0, b:1, c:2} and
        // product ids [c, b], it returns 1.
        for ((index, searchItemId) in searchItemIds.withIndex()) {
            if (productVariationIds.contains(searchItemId)) return index
        }
        return -1
    }

    /**
     * Returns the menu's language only while the multilingual toggle is enabled; when the toggle
     * is disabled, or menuLanguageInfo is null, null is sent.
     */
    private fun resolveRestaurantName(domainMenu: DomainMenu): String? =
        if (menuSearchMultilingualFeature.isEnabled()) {
            domainMenu.menuLanguageInfo
                ?.language
        } else {
            null
        }
}
