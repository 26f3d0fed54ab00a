/*
 * Declares one operation that combines a menu's LiveData sources and a query Flow into a single
 * LiveData of SearchState. Callers pick an implementation, for example through SearchItemsSelector
 * or MenuItemsMediatorFactory, and observe the result.
 */
package app.menu.search

import androidx.lifecycle.LiveData
import app.basket.SearchState
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.basket3.Basket
import app.menu.MenuOverride
import app.menu.OfferNotifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface SearchItemsMediator {

    /**
     * Provides an observable menu [SearchState]
     */
    fun observeItems(
        domainMenu: LiveData<DomainMenu>,
        domainItems: LiveData<List<DomainItem>>,
        menuOverride: LiveData<MenuOverride>,
        basket: LiveData<Basket>,
        searchQuery: Flow<String?>,
        offerNotifications: LiveData<OfferNotifications?>,
        itemAndCategoryOfferMessages: LiveData<ItemAndCategoryOfferMessages?>,
        viewModelScope: CoroutineScope,
        isGridViewEnabledForRestaurantData: LiveData<Boolean?>
    ): LiveData<SearchState>


    /**
     * The empty companion lets extension functions be declared on SearchItemsMediator.Companion.
     */
    companion object
}
