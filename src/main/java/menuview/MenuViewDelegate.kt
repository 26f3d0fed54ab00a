package menuview

import android.content.Intent
import app.basket.DisplayBasketTray
import app.basket.DisplayMenu
import app.basket2.SwitchServiceType
import app.offer.label.BasketTrayOwnerView
import app.offer.label.MenuIntentView
import com.renvalio.utilities.text.TextResource
import weldetor.DisplayWeldeTorState

/**
 * The menu screen as MenuViewBinder drives it: the binder's menu, intent, service and basket tray
 * calls are answered by the screen's own actions. With the closed-state switch on, the service
 * presenter calls the tab forms (details, collection snackbar, switch delivery, switch visible);
 * with it off, the toggle forms.
 */
interface MenuViewDelegate : MenuIntentView, BasketTrayOwnerView, CategoryDelegate {
    fun goToWeldeTorMoreInfoScreen(weldeTorGeneralInfo: DisplayWeldeTorState.GeneralInfo)
    fun openBasketFromReorder()
    fun onIntentUpdated(intent: Intent)
    fun refreshToolbarState()
    fun joinGroupOrderIfNeeded()
    fun reloadWhenBasketItemsLoaded()
    fun showBasketTray(displayBasketTray: DisplayBasketTray)
    fun showGroupOrderBasketTray(displayBasketTray: DisplayBasketTray)
    fun hideNavigationIcon()
    fun hideServiceTypeSelection()
    fun showClosedServiceTypeTab()
    fun showServiceTypeTabs(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: SwitchServiceType,
        toServiceType: SwitchServiceType,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit
    )
    fun showCollectionOnlyTab(collectionDetails: String?)
    fun showDeliveryOnlyTab(deliveryDetails: String?)
    fun setServiceTypeTabClickMessage(snackBarMessage: TextResource)
    fun showDeliveryOnlyToggle(deliveryDetails: String?)
    fun showCollectionOnlyToggle(collectionDetails: String?)
    fun showServiceTypeToggle(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: SwitchServiceType,
        toServiceType: SwitchServiceType,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit
    )
    fun setServiceTypeToggleClickMessage(snackBarMessage: TextResource)

    override fun showFavourites() = reloadWhenBasketItemsLoaded()
    override fun showReorder() = openBasketFromReorder()
    override fun handleIntent(intent: Intent) = onIntentUpdated(intent)
    override fun showGroupOrder() = joinGroupOrderIfNeeded()

    /** Dine-in is ordered at the table: no delivery or collection choice and no way back out. */
    override fun showDineIn() {
        hideServiceTypeSelection()
        hideNavigationIcon()
    }

    override fun showRetailMenu(hasFooterCategory: Boolean, displayMenu: DisplayMenu) =
        showCategoryGrid(hasFooterCategory, displayMenu)

    override fun showGroceryMenu(hasFooterCategory: Boolean, displayMenu: DisplayMenu) =
        showCategoryList(hasFooterCategory, displayMenu)

    override fun showRestaurantMenu(hasFooterCategory: Boolean, displayMenu: DisplayMenu) =
        showItemsList(hasFooterCategory, displayMenu)

    override fun showBasketTrayExpanded(displayBasketTray: DisplayBasketTray) = showGroupOrderBasketTray(displayBasketTray)
    override fun showBasketTrayCollapsed(displayBasketTray: DisplayBasketTray) = showBasketTray(displayBasketTray)

    override fun showCollectionDetails(collectionDetails: String?) = showCollectionOnlyTab(collectionDetails)
    override fun showCollectionDetailsOnly(collectionDetails: String?) = showCollectionOnlyToggle(collectionDetails)
    override fun showDeliveryDetails(deliveryDetails: String?) = showDeliveryOnlyTab(deliveryDetails)
    override fun showDeliveryDetailsOnly(deliveryDetails: String?) = showDeliveryOnlyToggle(deliveryDetails)
    override fun showCollectionSnackBar(snackBarMessage: TextResource) = setServiceTypeTabClickMessage(snackBarMessage)
    override fun showServiceSnackBar(snackBarMessage: TextResource) = setServiceTypeToggleClickMessage(snackBarMessage)

    override fun showServiceSwitchDelivery(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: SwitchServiceType,
        toServiceType: SwitchServiceType,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit
    ) = showServiceTypeTabs(deliveryDetails, collectionDetails, currentServiceType, toServiceType, serviceSwitchClickListener)

    override fun showServiceSwitchCollection(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: SwitchServiceType,
        toServiceType: SwitchServiceType,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit
    ) = showServiceTypeToggle(deliveryDetails, collectionDetails, currentServiceType, toServiceType, serviceSwitchClickListener)

    override fun showServiceSwitchVisible() = showClosedServiceTypeTab()
    override fun hideServiceSwitch() = hideServiceTypeSelection()
    override fun showServiceInfoLoading() = refreshToolbarState()
}
