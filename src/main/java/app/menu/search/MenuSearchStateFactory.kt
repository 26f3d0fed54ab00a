/*
 * Builds the menu-search result as a LiveData of SearchState by merging the menu, its items,
 * overrides, basket, offer data, the grid-view flag and a search query flow. Each source's
 * observer stores its newest value in a local variable that the observers of that one observeItems
 * call share, then rebuilds the whole state through publishSearchState. That method turns the
 * cached values into display items through MenuRennoRio and hands them to filterByQuery, which
 * keeps the items of products that matchesQuery accepts. Nothing is published until a query
 * arrives, and queries shorter than two characters give SearchState.Idle.
 */
package app.menu.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import app.basket.DisplayItems
import app.basket.SearchState
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.basket3.Basket
import app.menu.MenuOverride
import app.menu.OfferNotifications
import app.menu.display.MenuRennoRio
import com.renvalio.menu.model.ProductItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state between calls; each observeItems call gets its own mediator and its own cached
 * values, so two callers never see each other's query or basket.
 */
class MenuSearchStateFactory(
    private val displayItemsMapper: MenuRennoRio
) : SearchItemsMediator {

    /**
     * The returned mediator only receives values from its sources while it has an active observer;
     * sources that already hold a value deliver it when the mediator becomes active.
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
        isGridViewEnabledForRestaurantData: LiveData<Boolean?>
    ): LiveData<SearchState> {

        // Stays without a value until a non-null query has been received, so observers see nothing
        // before the first query.
        val mergeSearchAndItems = MediatorLiveData<SearchState>()

        // Latest value of every source; each emission recomputes the search state from all of them.
        var cachedDomainMenu: DomainMenu? = null
        var cachedDomainItems: List<DomainItem>? = null
        var cachedMenuOverride: MenuOverride? = null
        var cachedBasket: Basket? = null
        var cachedSearchQuery: String? = null
        var cachedOfferNotifications: OfferNotifications? = null
        var cachedItemAndCategoryOfferMessages: ItemAndCategoryOfferMessages? = null
        var cachedIsGridViewEnabled: Boolean = false

        // Each source is wired the same way: update its cache, then recompute from all caches. On
        // activation several sources may deliver in a row, so several intermediate states can be
        // published, the last one reflecting every cached value.
        mergeSearchAndItems.addSource(domainMenu) { value ->
            cachedDomainMenu = value
            publishSearchState(
                cachedDomainMenu,
                cachedDomainItems,
                cachedMenuOverride,
                cachedBasket,
                cachedSearchQuery,
                cachedOfferNotifications,
                cachedItemAndCategoryOfferMessages,
                cachedIsGridViewEnabled,
                mergeSearchAndItems
            )
        }

        mergeSearchAndItems.addSource(domainItems) { value ->
            cachedDomainItems = value
            publishSearchState(
                cachedDomainMenu,
                cachedDomainItems,
                cachedMenuOverride,
                cachedBasket,
                cachedSearchQuery,
                cachedOfferNotifications,
                cachedItemAndCategoryOfferMessages,
                cachedIsGridViewEnabled,
                mergeSearchAndItems
            )
        }

        mergeSearchAndItems.addSource(menuOverride) { value ->
            cachedMenuOverride = value
            publishSearchState(
                cachedDomainMenu,
                cachedDomainItems,
                cachedMenuOverride,
                cachedBasket,
                cachedSearchQuery,
                cachedOfferNotifications,
                cachedItemAndCategoryOfferMessages,
                cachedIsGridViewEnabled,
                mergeSearchAndItems
            )
        }

        mergeSearchAndItems.addSource(basket) { value ->
            cachedBasket = value
            publishSearchState(
                cachedDomainMenu,
                cachedDomainItems,
                cachedMenuOverride,
                cachedBasket,
                cachedSearchQuery,
                cachedOfferNotifications,
                cachedItemAndCategoryOfferMessages,
                cachedIsGridViewEnabled,
                mergeSearchAndItems
            )
        }

        // The flow is collected through asLiveData only while the mediator is active. A null
        // emission clears the cached query, and publishSearchState then leaves the previously
        // published state unchanged.
        mergeSearchAndItems.addSource(searchQuery.asLiveData()) { value ->
            cachedSearchQuery = value
            publishSearchState(
                cachedDomainMenu,
                cachedDomainItems,
                cachedMenuOverride,
                cachedBasket,
                cachedSearchQuery,
                cachedOfferNotifications,
                cachedItemAndCategoryOfferMessages,
                cachedIsGridViewEnabled,
                mergeSearchAndItems
            )
        }

        mergeSearchAndItems.addSource(offerNotifications) { value ->
            cachedOfferNotifications = value
            publishSearchState(
                cachedDomainMenu,
                cachedDomainItems,
                cachedMenuOverride,
                cachedBasket,
                cachedSearchQuery,
                cachedOfferNotifications,
                cachedItemAndCategoryOfferMessages,
                cachedIsGridViewEnabled,
                mergeSearchAndItems
            )
        }

        mergeSearchAndItems.addSource(itemAndCategoryOfferMessages) { value ->
            cachedItemAndCategoryOfferMessages = value
            publishSearchState(
                cachedDomainMenu,
                cachedDomainItems,
                cachedMenuOverride,
                cachedBasket,
                cachedSearchQuery,
                cachedOfferNotifications,
                cachedItemAndCategoryOfferMessages,
                cachedIsGridViewEnabled,
                mergeSearchAndItems
            )
        }

        mergeSearchAndItems.addSource(isGridViewEnabledForRestaurantData) { value ->
            cachedIsGridViewEnabled = value == true
            publishSearchState(
                cachedDomainMenu,
                cachedDomainItems,
                cachedMenuOverride,
                cachedBasket,
                cachedSearchQuery,
                cachedOfferNotifications,
                cachedItemAndCategoryOfferMessages,
                cachedIsGridViewEnabled,
                mergeSearchAndItems
            )
        }

        return mergeSearchAndItems
    }

    /**
     * Sets result.value directly, so it must run on the main thread, as the addSource callbacks
     * above do. Any of the non-query inputs may be null; only the menu and item list are required
     * to search.
     */
    private fun publishSearchState(
        domainMenu: DomainMenu?,
        domainItems: List<DomainItem>?,
        menuOverride: MenuOverride?,
        basket: Basket?,
        searchQuery: String?,
        offerNotifications: OfferNotifications?,
        itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        isGridViewEnabled: Boolean,
        result: MediatorLiveData<SearchState>
    ) {

        // Nothing is published until a search query has arrived.
        searchQuery?.trim()?.let { trimmedSearchQuery ->

            result.value = when {

                // The query has already been trimmed, so "  a " becomes "a" (length 1) and gives
                // Idle, while " ab" becomes "ab" and is searched. An empty or blank query also
                // gives Idle.
                trimmedSearchQuery.length < 2 -> SearchState.Idle

                else -> {

                    // With a valid query but no menu or item list yet, NoResults is published;
                    // when the missing source arrives, its observer recomputes and replaces it.
                    if (domainMenu == null || domainItems == null) {

                        SearchState.NoResults

                    } else {

                        // Overrides, basket and offer data are passed on even when null, and
                        // isMenuSearch is fixed to true for this search path.
                        val displayItems = displayItemsMapper.createFilteredMenuDisplay(
                            domainItems = domainItems,
                            menuOverride = menuOverride,
                            basket = basket,
                            offerNotifications = offerNotifications,
                            itemAndCategoryOfferMessages = itemAndCategoryOfferMessages,
                            domainMenu = domainMenu,
                            isMenuSearch = true,
                            isGridViewEnabledForRestaurant = isGridViewEnabled
                        )

                        // Can return SearchResults with an empty item list; an empty match is not
                        // turned into NoResults.
                        filterByQuery(displayItems, trimmedSearchQuery)
                    }
                }
            }
        }
    }


    /**
     * Works in two passes: first collect the ids of matching products, then filter the full
     * display list by those ids, keeping the original order and copying isTemporaryOffline and
     * energyUnits unchanged.
     */
    private fun filterByQuery(
        displayItems: DisplayItems,
        searchQuery: String
    ): SearchState {

        // Only ProductItem entries with a non-empty name are tested; other display item types can
        // appear in the result only by sharing an id with a matching product.
        val searchResults = displayItems.items
            .filterIsInstance<ProductItem>()
            .filter { displayItemBase ->
                displayItemBase.name.isNotEmpty()
            }
            .filter {
                matchesQuery(it, searchQuery)
            }.map {
                // Ids rather than products are collected, so the second pass can keep every
                // display item with that id, whatever its type.
                it.id
            }

        // Keeps every display item whose id belongs to a matching product.
        return SearchState.SearchResults(
            DisplayItems(
                isTemporaryOffline = displayItems.isTemporaryOffline,
                energyUnits = displayItems.energyUnits,
                items = displayItems.items.filter { displayItemBase -> searchResults.contains(displayItemBase.id) }
            )
        )
    }

    /**
     * The query is compared as one contiguous string, so inner spaces count: "chicken wrap" does
     * not match a product named "wrap with chicken". For example, query "veg" matches a product
     * named "Burger" whose variation is named "Veggie", because "Veggie" contains "veg" when case
     * is ignored.
     */
    private fun matchesQuery(
        searchParam: ProductItem,
        searchQuery: String
    ): Boolean = with(searchParam) {
        // Every comparison ignores case. A product matches when the query is a substring of its
        // name, description, any variation name, or any deal variation name. A null
        // description counts as no match.
        name.contains(searchQuery, true)
            || description?.contains(searchQuery, true) == true
            || (variations.isNotEmpty()
            && variations.count { it.name.contains(searchQuery, true) } > 0)
            || (variations.map { it.dealVariations }
            .flatten().isNotEmpty()
            && variations.map { it.dealVariations }.flatten()
            .count { it.name.contains(searchQuery, true) } > 0)
    }
}
