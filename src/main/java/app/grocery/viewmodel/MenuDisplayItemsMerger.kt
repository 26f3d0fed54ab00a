/*
 * Combines seven LiveData sources into one DisplayItems stream for a menu. Each source's observer
 * stores its latest value in a local reference cell and then rebuilds the output, so any single
 * change triggers a full recomputation through MenuRennoRio. Sources that have not yet emitted
 * count as null, or false for the grid flag. The mediator only observes its sources while it has
 * active observers itself.
 */
package app.grocery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.basket.DisplayItems
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket2.ItemAndCategoryOfferMessages
import app.basket3.Basket
import app.menu.OfferNotifications
import app.menu.MenuOverride
import app.menu.display.MenuRennoRio
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/**
 * Merges menu-related LiveData sources into a single [DisplayItems] LiveData,
 * delegating the actual mapping to [MenuRennoRio].
 */
class MenuDisplayItemsMerger @Inject constructor(
    private val displayItemsMapper: MenuRennoRio
) {

    fun buildDisplayItems(
        domainItems: LiveData<List<DomainItem>?>,
        menuOverride: LiveData<MenuOverride?>,
        basket: LiveData<Basket?>,
        domainMenu: LiveData<DomainMenu?>,
        offerNotifications: LiveData<OfferNotifications?>,
        itemAndCategoryOfferMessages: LiveData<ItemAndCategoryOfferMessages?>,
        isGridViewEnabledForRestaurantData: LiveData<Boolean>
    ): LiveData<DisplayItems?> {
        val result = MediatorLiveData<DisplayItems?>()

        // Cache the latest values of all 7 sources
        val items = Ref.ObjectRef<List<DomainItem>?>()
        val menuOverrideRef = Ref.ObjectRef<MenuOverride?>()
        val basketRef = Ref.ObjectRef<Basket?>()
        val domainMenuRef = Ref.ObjectRef<DomainMenu?>()
        val notifications = Ref.ObjectRef<OfferNotifications?>()
        val offerMessages = Ref.ObjectRef<ItemAndCategoryOfferMessages?>()
        // BooleanRef starts at false, so grid view counts as disabled until its source emits.
        val isGrid = Ref.BooleanRef()

        // Emits only once both the items and the menu are known
        fun combineAndPost() {
            val i = items.element
            val mo = menuOverrideRef.element
            val b = basketRef.element
            val dm = domainMenuRef.element
            val on = notifications.element
            val ioom = offerMessages.element
            val isGvef = isGrid.element
            // Other inputs may still be null; for example, a basket update before the menu arrives
            // sets basketRef but posts nothing, and the later domainMenu emission then builds
            // using that stored basket.
            if (i != null && dm != null) {
                // Setting value needs the main thread, where MediatorLiveData source callbacks
                // run; energy units come from the domain menu and search mode is fixed to off
                // here.
                result.value = displayItemsMapper.createFilteredMenuDisplay(
                    domainItems = i,
                    menuOverride = mo,
                    basket = b,
                    energyUnits = dm.energyUnits,
                    offerNotifications = on,
                    itemAndCategoryOfferMessages = ioom,
                    isMenuSearch = false,
                    domainMenu = dm,
                    isGridViewEnabledForRestaurant = isGvef
                )
            }
        }

        // A null emission clears the cached items but leaves the previous output in place, since
        // combineAndPost then skips posting.
        result.addSource(domainItems) {
            items.element = it
            combineAndPost()
        }
        result.addSource(menuOverride) {
            menuOverrideRef.element = it
            combineAndPost()
        }
        result.addSource(basket) {
            basketRef.element = it
            combineAndPost()
        }
        result.addSource(domainMenu) {
            domainMenuRef.element = it
            combineAndPost()
        }
        result.addSource(offerNotifications) {
            notifications.element = it
            combineAndPost()
        }
        result.addSource(itemAndCategoryOfferMessages) {
            offerMessages.element = it
            combineAndPost()
        }
        result.addSource(isGridViewEnabledForRestaurantData) {
            isGrid.element = it
            combineAndPost()
        }

        return result
    }
}
