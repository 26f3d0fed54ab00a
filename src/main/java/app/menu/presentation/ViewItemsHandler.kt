/*
 * Decides what happens when the user asks to view items or to quick-add one. It builds the
 * service-opening info once from the menu and optional override, then tests the conditions in a
 * fixed order. Depending on the first match, it shows the default menu, a consent prompt, a
 * service-related screen, or the requested action. `dispatchItemActions` maps each `ItemActions`
 * subtype to a navigation event posted on `navigationEvent`. The two add-to-basket subtypes
 * instead go through the caller's `dispatchUiEvent` callback.
 */
package app.menu.presentation

import androidx.lifecycle.MutableLiveData
import app.basket.DisplaySchedule
import app.basket.DisplayServiceInfo
import app.basket2.DomainMenu
import app.basket2.SwitchServiceType
import app.livedata.SingleLiveEvent
import app.menu.MenuOverride
import app.menu.display.ScheduleMapper
import app.menu.event.AddDishShowcaseItemEvent
import app.menu.event.AddQuickItemEvent
import app.menu.event.GoToCollectionNowDeliveryLaterScreenEvent
import app.menu.event.GoToPreorderScreenEvent
import app.menu.event.GoToProductScreenEvent
import app.menu.event.GoToSearchScreenEvent
import app.menu.event.MenuEvent
import app.menu.event.ScreenEvent
import app.menu.event.ShowDishShowcaseEvent
import app.menu.event.ShowItemsViewEvent
import app.menu.event.ShowMenuEvent
import app.menu.event.ShowMenuLandingItemEvent
import app.menu.event.ShowQuickAddPromptEvent
import com.renvalio.menu.model.AddItemToBasket
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.ItemActions
import com.renvalio.menu.model.ViewItems
import javax.inject.Inject

/**
 * Keeps no state between calls. All outputs go to the LiveData and the callback supplied in
 * `Params`.
 */
class ViewItemsHandler @Inject constructor(
    private val displayServiceInfoMapper: ScheduleMapper,
) {
    fun handleViewItems(params: Params) {
        // The service info is built even when the offline branch will ignore it.
        val serviceInfo = displayServiceInfoMapper.buildOpeningInfo(params.domainMenu, params.menuOverride)
        // Only the first matching branch runs. This means the offline and consent checks always
        // win over any service-hours logic.
        when {
            // Offline overrides everything and shows the plain menu.
            params.isOffline -> {
                emitDefaultState(params)
            }

            // Applies only to add-to-basket actions. A category or search view never triggers the
            // consent prompt.
            isConsentPromptRequired(params) -> {
                emitQuickAddPrompt(params)
            }

            // When no user prompt is wanted, or the service is dine-in, the action runs at once
            // and every opening-hours check below is skipped.
            isServiceAllowed(params, serviceInfo) -> {
                dispatchItemActions(params)
            }

            // A collection-only restaurant that is open for collection gets the generic items
            // view.
            isUnavailableServicePrompt(serviceInfo) -> {
                emitItemsView(params)
            }

            // Reached for delivery menus only after the collection-only case has failed. It offers
            // collection now with delivery later.
            isDeliveryPromptRequired(serviceInfo) -> {
                emitServiceInfo(params, serviceInfo)
            }

            // If this also fails, the else branch dispatches the action as if service were
            // available.
            shouldShowServiceWarning(serviceInfo) -> {
                emitServiceContent(params, serviceInfo)
            }

            else -> dispatchItemActions(params)
        }
    }

    /**
     * Showcase quick-adds go through the callback, not through `navigationEvent`.
     */
    private fun addShowcaseItemToBasket(
        params: Params,
        addToBasket: AddItemToBasket.FromDishShowcaseQuickAdd,
    ) {
        params.dispatchUiEvent(AddDishShowcaseItemEvent(addToBasket.dishItem))
    }

    /**
     * Same as above, but for regular quick-adds.
     */
    private fun addQuickItemToBasket(
        params: Params,
        addToBasket: AddItemToBasket.FromQuickAdd,
    ) {
        params.dispatchUiEvent(AddQuickItemEvent(addToBasket.productItem))
    }

    /**
     * Only delivery uses the delivery schedule. Collection and every other service type, such as
     * dine-in, fall back to the collection schedule.
     */
    private fun getServiceDetails(serviceInfo: DisplayServiceInfo): DisplaySchedule =
        when (serviceInfo.serviceType) {
            SwitchServiceType.DELIVERY -> serviceInfo.schedules.delivery
            else -> serviceInfo.schedules.collection
        }

    /**
     * All three conditions must hold, for example a delivery menu whose restaurant is open for
     * collection and accepts delivery preorders.
     */
    private fun isDeliveryPromptRequired(serviceInfo: DisplayServiceInfo): Boolean =
        serviceInfo.serviceType == SwitchServiceType.DELIVERY && serviceInfo.isOpenForCollection && serviceInfo.isOpenForDeliveryPreorder

    private fun isUnavailableServicePrompt(serviceInfo: DisplayServiceInfo): Boolean =
        serviceInfo.isCollectionOnly && serviceInfo.isOpenForCollection

    /**
     * `&&` binds tighter than `||`, so this is two complete alternatives. A `COLLECTION` menu with
     * `isOpenForCollectionPreorder` true matches even if delivery fields are false.
     */
    private fun shouldShowServiceWarning(serviceInfo: DisplayServiceInfo): Boolean =
        serviceInfo.serviceType == SwitchServiceType.DELIVERY && serviceInfo.isOpenForDeliveryPreorder ||
            serviceInfo.serviceType == SwitchServiceType.COLLECTION && serviceInfo.isOpenForCollectionPreorder

    /**
     * Example: `displayViewItemsUserPrompt` false returns true for any service type. If it is
     * true, only `DINE_IN` returns true.
     */
    private fun isServiceAllowed(
        params: Params,
        serviceInfo: DisplayServiceInfo,
    ) = !params.displayViewItemsUserPrompt || serviceInfo.serviceType == SwitchServiceType.DINE_IN

    /**
     * Uses the delivery schedule's start time, since this path is reached only for delivery menus.
     */
    private fun emitServiceInfo(
        params: Params,
        serviceInfo: DisplayServiceInfo,
    ) {
        params.navigationEvent.postValue(
            SingleLiveEvent(
                GoToCollectionNowDeliveryLaterScreenEvent(
                    itemActions = params.itemActions,
                    fromTime = serviceInfo.schedules.delivery.fromTime,
                ),
            ),
        )
    }

    private fun emitDishShowcaseItems(
        params: Params,
        viewItems: ViewItems.FromMenuLandingPageWithDishShowcase,
    ) {
        params.navigationEvent.postValue(
            SingleLiveEvent(ShowDishShowcaseEvent(viewItems.dishItem)),
        )
    }

    private fun emitMenuLandingItems(
        params: Params,
        viewItems: ViewItems.FromMenuLandingPage,
    ) {
        params.navigationEvent.postValue(
            SingleLiveEvent(ShowMenuLandingItemEvent(viewItems.selectedDisplayItem)),
        )
    }

    /**
     * An action of a type not listed here posts nothing. The grid flag is forwarded only to the
     * category and search screens.
     */
    private fun dispatchItemActions(params: Params) {
        when (val actions = params.itemActions) {
            is ViewItems.FromCategory ->
                emitCategoryItems(params, params.domainMenu, actions.displayCategory, params.showGridLayout)

            is ViewItems.FromSearch ->
                emitSearchResults(params, actions.restaurantId, params.showGridLayout)

            is ViewItems.FromMenuLandingPage ->
                emitMenuLandingItems(params, actions)

            is ViewItems.FromMenuLandingPageWithDishShowcase ->
                emitDishShowcaseItems(params, actions)

            is AddItemToBasket.FromDishShowcaseQuickAdd ->
                addShowcaseItemToBasket(params, actions)

            is AddItemToBasket.FromQuickAdd ->
                addQuickItemToBasket(params, actions)
        }
    }

    private fun emitDefaultState(params: Params) {
        params.navigationEvent.postValue(SingleLiveEvent(ShowMenuEvent))
    }

    private fun emitItemsView(params: Params) {
        params.navigationEvent.postValue(SingleLiveEvent(ShowItemsViewEvent(params.itemActions)))
    }

    /**
     * `isConsentRequired` is read only when the action is an `AddItemToBasket`. For every other
     * action it is ignored.
     */
    private fun isConsentPromptRequired(params: Params): Boolean =
        if (params.itemActions is AddItemToBasket) {
            params.isConsentRequired
        } else {
            false
        }

    private fun emitQuickAddPrompt(params: Params) {
        params.navigationEvent.postValue(SingleLiveEvent(ShowQuickAddPromptEvent(params.itemActions)))
    }

    /**
     * The schedule is chosen by service type through `getServiceDetails`. The collection-only and
     * preorder flags are passed through unchanged.
     */
    private fun emitServiceContent(
        params: Params,
        serviceInfo: DisplayServiceInfo,
    ) {
        params.navigationEvent.postValue(
            SingleLiveEvent(
                GoToPreorderScreenEvent(
                    itemActions = params.itemActions,
                    schedule = getServiceDetails(serviceInfo),
                    isCollectionOnly = serviceInfo.isCollectionOnly,
                    isOpenForCollectionPreorder = serviceInfo.isOpenForCollectionPreorder,
                    serviceType = serviceInfo.serviceType,
                ),
            ),
        )
    }

    /**
     * Builds the product screen from the menu's phone number and allergen URL together with the
     * chosen category.
     */
    private fun emitCategoryItems(
        params: Params,
        domainItem: DomainMenu,
        category: DisplayCategory,
        showGridLayout: Boolean,
    ) {
        params.navigationEvent.postValue(
            SingleLiveEvent(
                GoToProductScreenEvent(
                    restaurantDetailsLink = domainItem.restaurantPhoneNumber,
                    allergenUrl = domainItem.allergenUrl,
                    displayCategory = category,
                    showGridLayout = showGridLayout,
                ),
            ),
        )
    }

    /**
     * Only the restaurant id and the layout flag are passed to the search screen.
     */
    private fun emitSearchResults(
        params: Params,
        restaurantId: String,
        showGridLayout: Boolean,
    ) {
        params.navigationEvent.postValue(SingleLiveEvent(GoToSearchScreenEvent(restaurantId, showGridLayout)))
    }

    /**
     * `navigationEvent` and `dispatchUiEvent` are owned by the caller. The handler only writes to
     * them, so the caller must observe or handle both.
     */
    data class Params(
        val itemActions: ItemActions,
        val isOffline: Boolean,
        val displayViewItemsUserPrompt: Boolean,
        val domainMenu: DomainMenu,
        val navigationEvent: MutableLiveData<SingleLiveEvent<ScreenEvent>>,
        val showGridLayout: Boolean,
        val isConsentRequired: Boolean,
        val menuOverride: MenuOverride?,
        val dispatchUiEvent: (MenuEvent) -> Unit,
    )
}
