/*
 * Turns menu and basket edit events into item-selector state for the UI. dispatch matches the
 * event type and hands it to a small handler, which works out the item id, basket product ids and
 * restaurant id. Every handler then calls updateItemSelectorState. That method pauses basket sync
 * unless a sync has started and maps the item through one of two injected mappers, depending on
 * whether the call is a free-item selection. It then writes the result and a navigation event into
 * the LiveData held in Params.display; when mapping yields null, only a breadcrumb and a recorded
 * exception are produced.
 */
package menu.domain

import androidx.lifecycle.MutableLiveData
import app.basket.DisplayItemSelectorItem
import app.basket.FreeItemSelection
import app.basket.fold
import app.basket2.DomainCategory as Category
import app.basket2.DomainItem
import app.basket2.ItemAndCategoryOfferMessages
import app.basket3.Basket
import app.crashlog.CrashLogger
import app.livedata.SingleLiveEvent
import app.menu.MenuOverride
import app.menu.OfferNotifications
import app.menu.display.DisplayItemSelectorMapper
import app.menu.display.FreeItemSelectorMapper
import app.menu.event.BaseEvent
import app.menu.event.EditBrandedCrossSellItemInBasketEvent
import app.menu.event.EditCrossSellItemInBasketEvent
import app.menu.event.EditItemInBasketEvent
import app.menu.event.EditItemInCategoryEvent
import app.menu.event.EditItemInDishShowcaseEvent
import app.menu.event.EditItemInLandingPageEvent
import app.menu.event.EditItemInSearchEvent
import app.menu.event.ItemSelectorEvent
import app.menu.event.ItemSelectorNavigationEvent
import app.menu.event.MenuEvent
import app.menu.event.ScreenEvent
import com.renvalio.menu.analytics.BasketActionOriginTracking
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.model.ProductItem
import javax.inject.Inject

/**
 * Holds no state of its own between calls; all output goes into the LiveData passed in with each
 * call.
 */
@Suppress("LongParameterList")
class BasketItemSelectorMapper @Inject constructor(
    private val displayItemSelectorItemMapper: DisplayItemSelectorMapper,
    private val displayItemSelectorFreeItemMapper: FreeItemSelectorMapper,
    private val crashLogger: CrashLogger,
) {
    /**
     * Bundles everything one dispatch call needs; the two offer flags and the tracking value are
     * copied straight into the navigation event and play no part in mapping.
     */
    data class Params(
        val event: MenuEvent,
        val display: Display,
        val domain: Domain,
        val hasBogofOffer: Boolean,
        val hasBogohpOffer: Boolean,
        val basketActionOriginTracking: BasketActionOriginTracking,
    )

    /**
     * Output channels: basketSync is read and may be set to PauseEvent, while the two
     * SingleLiveEvent holders receive the mapped item and the navigation request.
     */
    data class Display(
        val basketSync: MutableLiveData<BaseEvent>,
        val itemSelectorItemData: MutableLiveData<SingleLiveEvent<DisplayItemSelectorItem>>,
        val navigationEvent: MutableLiveData<SingleLiveEvent<ScreenEvent>>,
    )

    /**
     * Inputs forwarded to the mappers; the allergen URL and phone number only feed the navigation
     * event.
     */
    data class Domain(
        val domainItems: List<DomainItem>,
        val basket: Basket?,
        val menuOverride: MenuOverride?,
        val selectedVariationId: String?,
        val offerNotifications: OfferNotifications?,
        val categories: List<Category>,
        val itemAndCategoryOfferMessages: ItemAndCategoryOfferMessages?,
        val restaurantName: String,
        val restaurantAllergenUrl: String,
        val restaurantPhoneNumber: String,
        val isCertifiedPharmacy: Boolean,
    )

    fun dispatch(params: Params) {
        /**
         * Category and search events share one handler because both carry a DisplayItem and a
         * restaurant id; any event type not listed here is ignored without logging.
         */
        when (val event = params.event) {
            is EditItemInCategoryEvent ->
                handleDisplayItemEvent(event.item, event.restaurantId, params)

            is EditItemInLandingPageEvent ->
                handleEditItemEvent(params)

            is EditItemInSearchEvent ->
                handleDisplayItemEvent(event.item, event.restaurantId, params)

            is EditItemInBasketEvent ->
                handleProductEvent(event, params)

            is EditCrossSellItemInBasketEvent ->
                handleEventWithoutCategoriesAlt(event, params)

            is EditBrandedCrossSellItemInBasketEvent ->
                handleEventWithoutCategories(event, params)

            is EditItemInDishShowcaseEvent -> handleCategoryEvent(event, params)

            is ItemSelectorEvent -> handleItemSelectorEvent(event, params)

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Free-item path: itemId and categories are left empty, and the event item's offerId is passed
     * as restaurantId. The event item itself travels inside FreeItemSelection.FreeItem, which
     * makes mapping go to the free-item mapper.
     */
    private fun handleItemSelectorEvent(event: ItemSelectorEvent, params: Params) {
        updateItemSelectorState(
            itemId = "",
            itemCategories = emptyList(),
            restaurantId = event.item.offerId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
            itemSelectorCaller = FreeItemSelection.FreeItem(event.item)
        )
    }

    /**
     * The basket event carries a product id, so findItemName turns it into the id of its parent
     * item; if no variation matches, itemId is null. The basket product ids come from the event.
     */
    private fun handleProductEvent(event: EditItemInBasketEvent, params: Params) {
        updateItemSelectorState(
            itemId = findItemName(event.productId, params.domain.domainItems),
            itemCategories = event.basketProductIds,
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    /**
     * Uses the event's parentId directly as the item id, with no categories; the body is identical
     * to handleEventWithoutCategoriesAlt apart from the event type.
     */
    private fun handleEventWithoutCategories(
        event: EditBrandedCrossSellItemInBasketEvent,
        params: Params,
    ) {
        updateItemSelectorState(
            itemId = event.parentId,
            itemCategories = emptyList(),
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    private fun handleEventWithoutCategoriesAlt(
        event: EditCrossSellItemInBasketEvent,
        params: Params,
    ) {
        updateItemSelectorState(
            itemId = event.parentId,
            itemCategories = emptyList(),
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    /**
     * Resolves the showcase event's variation id to its parent item id and passes no basket
     * product ids.
     */
    private fun handleCategoryEvent(
        event: EditItemInDishShowcaseEvent,
        params: Params,
    ) {
        updateItemSelectorState(
            itemId = findItemName(event.variationId, params.domain.domainItems),
            itemCategories = emptyList(),
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    /**
     * Takes the id straight from the DisplayItem and derives the basket product ids from its
     * subtype via getItemCategories.
     */
    private fun handleDisplayItemEvent(
        item: DisplayItem,
        restaurantId: String,
        params: Params,
    ) {
        updateItemSelectorState(
            itemId = item.id,
            itemCategories = getItemCategories(item),
            restaurantId = restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    private fun handleEditItemEvent(params: Params) {
        // The cast relies on dispatch calling this only for EditItemInLandingPageEvent; any other
        // event would throw ClassCastException.
        val event = params.event as EditItemInLandingPageEvent
        updateItemSelectorState(
            itemId = event.item.id,
            itemCategories = getItemCategories(event.item),
            restaurantId = event.restaurantId,
            hasBogofOffer = params.hasBogofOffer,
            hasBogohpOffer = params.hasBogohpOffer,
            display = params.display,
            domain = params.domain,
            basketActionOriginTracking = params.basketActionOriginTracking,
        )
    }

    /**
     * Category items always pass their basket product ids; product items pass them only when
     * offline, and an empty list otherwise.
     */
    private fun getItemCategories(item: DisplayItem): List<String> =
        when (item) {
            is DisplayCategoryBasketItem -> item.basketProductIds

            is ProductItem ->
                when {
                    !item.isOffline -> emptyList()
                    else -> item.basketProductIds
                }
        }

    /**
     * Returns the id of the first domain item that owns a variation with id productId, not a name.
     * Each item adds its own id once per matching variation. For example, with A having variations
     * [v1, v2] and B having [v3], productId v3 gives [B] and returns B, while no match gives an
     * empty list and null.
     */
    private fun findItemName(
        productId: String,
        domainItems: List<DomainItem>,
    ): String? =
        domainItems.fold(initial = mutableListOf<String>()) { acc, item ->
            val menuItemId = item.id
            val variations = item.variations.filter { it.id == productId }
            val variationIds = variations.map { menuItemId }
            acc.addAll(variationIds)
            acc
        }.toList().firstOrNull()

    /**
     * Common sink for all handlers. itemSelectorCaller defaults to DefaultSelection, so only
     * handleItemSelectorEvent reaches the free-item mapper.
     */
    private fun updateItemSelectorState(
        itemId: String?,
        itemCategories: List<String>,
        restaurantId: String,
        hasBogofOffer: Boolean,
        hasBogohpOffer: Boolean,
        display: Display,
        domain: Domain,
        basketActionOriginTracking: BasketActionOriginTracking,
        itemSelectorCaller: FreeItemSelection = FreeItemSelection.DefaultSelection
    ) {
        // A sync already in progress is left as is; any other value, including null, becomes
        // PauseEvent. This runs before mapping, so the pause stays even when mapping fails.
        if (display.basketSync.value !is BaseEvent.SyncStartedEvent) {
            display.basketSync.value = BaseEvent.PauseEvent
        }

        // The breadcrumb is written for every attempt, before it is known whether mapping
        // succeeds.
        crashLogger.logBreadcrumb("Crumbs", "ItemSelector for item: $itemId")
        // fold takes one lambda for the default selection and one for a free item, which receives
        // the selected item. In the default lambda a null itemId goes through orEmpty, and
        // itemCategories reach the mapper as basketProductIds; the free-item lambda uses neither.
        val displayItemSelectorItem = itemSelectorCaller.fold(
            defaultAction = {
                displayItemSelectorItemMapper.mapDisplayItem(
                    domainItems = domain.domainItems,
                    basket = domain.basket,
                    itemId = itemId.orEmpty(),
                    restaurantId = restaurantId,
                    restaurantName = domain.restaurantName,
                    menuOverride = domain.menuOverride,
                    selectedVariationId = domain.selectedVariationId,
                    offerNotifications = domain.offerNotifications,
                    basketProductIds = itemCategories,
                    categories = domain.categories,
                    itemAndCategoryOfferMessages = domain.itemAndCategoryOfferMessages,
                    isCertifiedPharmacy = domain.isCertifiedPharmacy
                )
            },
            freeItemAction = { selectedItem ->
                displayItemSelectorFreeItemMapper.toSelectorItem(
                    domainItems = domain.domainItems,
                    restaurantId = restaurantId,
                    menuOverride = domain.menuOverride,
                    selectedVariationId = domain.selectedVariationId,
                    itemSelectorCaller = selectedItem,
                    isCertifiedPharmacy = domain.isCertifiedPharmacy
                )
            }
        )
        if (displayItemSelectorItem != null) {
            // The item data is set before the navigation event, so an observer reacting to
            // navigation already finds the item in itemSelectorItemData.
            display.itemSelectorItemData.value = SingleLiveEvent(
                displayItemSelectorItem,
            )

            // isComplex of the mapped item decides whether the selector opens as a dialog.
            display.navigationEvent.value =
                SingleLiveEvent(
                    ItemSelectorNavigationEvent(
                        openItemSelectorDialog = displayItemSelectorItem.isComplex,
                        hasBogofOffer = hasBogofOffer,
                        hasBogohpOffer = hasBogohpOffer,
                        basketActionOriginTracking = basketActionOriginTracking,
                        restaurantAllergenUrl = domain.restaurantAllergenUrl,
                        restaurantPhoneNumber = domain.restaurantPhoneNumber,
                    ),
                )
        } else {
            // On a null mapping the exception is recorded, not thrown, and both SingleLiveEvent
            // holders keep their previous values.
            crashLogger.recordException(
                Exception("Failed to map DisplayItemSelectorItem for item: $itemId, ItemSelectorCaller: $itemSelectorCaller")
            )
        }
    }
}
