/*
 * Decides what the service toggle area of a menu shows. showServiceInfo hides the switch for a
 * created group order. Otherwise it shows loading and takes the temporary offline type, defaulting
 * to NO_SERVICES. It then shows a closed state, detail text for one service with an optional snack
 * bar, or a full collection/delivery switch. The ETAs flag shapes the detail text. The
 * closed-state flag picks which of two paired view methods is called. Both flags are read on each
 * use.
 */
package app.offer.label

import android.content.Context
import app.basket.DisplayMenu
import app.basket.DisplayServiceInfo
import app.basket2.OfflineServiceType
import app.basket2.SwitchServiceType
import app.menu.flags.EtasIncMarketplaceFlag
import app.menu.flags.MenuFulfillmentToggleClosedStateFlag
import menu.basket.secondaryServiceText
import menu.basket.serviceResource
import menu.basket.serviceText
import javax.inject.Inject

class ServiceInfoPresenter @Inject constructor(
    private val context: Context,
    private val menuEtasFeature: EtasIncMarketplaceFlag,
    private val menuFulfillmentToggleClosedStateFeature: MenuFulfillmentToggleClosedStateFlag
) {
    /**
     * Shows serviceText as collection details, plus a snack bar when serviceResource returns one.
     * serviceResource gets the raw temporaryOffline, which can be null, not the NO_SERVICES
     * default.
     */
    private fun showDeliveryServiceInfo(
        serviceInfo: DisplayServiceInfo,
        serviceTypeOffline: OfflineServiceType?,
        serviceInfoToggleView: ServiceInfoToggleView
    ) {
        val collectionDetails =
            serviceText(serviceInfo, isEtasEnabled(), context)
        val snackBarResource =
            serviceResource(serviceInfo, serviceTypeOffline, context)

        // With the closed-state flag on, the details and the collection snack bar are used; with
        // it off, the details-only call and the service snack bar.
        if (isToggleClosedStateEnabled()) {
            serviceInfoToggleView.showCollectionDetails(collectionDetails)
            snackBarResource?.let {
                serviceInfoToggleView.showCollectionSnackBar(snackBarResource)
            }
        } else {
            serviceInfoToggleView.showCollectionDetailsOnly(collectionDetails)
            snackBarResource?.let {
                serviceInfoToggleView.showServiceSnackBar(snackBarResource)
            }
        }
    }

    /**
     * Like showDeliveryServiceInfo, but shows secondaryServiceText as delivery details. With the
     * flag on it also uses the collection snack bar.
     */
    private fun showCollectionServiceInfo(
        serviceInfo: DisplayServiceInfo,
        serviceTypeOffline: OfflineServiceType?,
        serviceInfoToggleView: ServiceInfoToggleView
    ) {
        val deliveryDetails =
            secondaryServiceText(serviceInfo, isEtasEnabled(), context)
        val snackBarResource =
            serviceResource(serviceInfo, serviceTypeOffline, context)
        if (isToggleClosedStateEnabled()) {
            serviceInfoToggleView.showDeliveryDetails(deliveryDetails)
            snackBarResource?.let {
                serviceInfoToggleView.showCollectionSnackBar(snackBarResource)
            }
        } else {
            serviceInfoToggleView.showDeliveryDetailsOnly(deliveryDetails)
            snackBarResource?.let {
                serviceInfoToggleView.showServiceSnackBar(snackBarResource)
            }

        }
    }

    /**
     * Passes secondaryServiceText as delivery details and serviceText as collection details, plus
     * the current type and its inverse as the target. The flag picks the view method; the
     * arguments are the same either way.
     */
    private fun showServiceSwitch(
        serviceInfo: DisplayServiceInfo,
        serviceInfoToggleView: ServiceInfoToggleView,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit
    ) {
        if (isToggleClosedStateEnabled()) {
            serviceInfoToggleView.showServiceSwitchDelivery(
                secondaryServiceText(serviceInfo, isEtasEnabled(), context),
                serviceText(serviceInfo, isEtasEnabled(), context),
                serviceInfo.serviceType,
                invertServiceType(serviceInfo.serviceType),
                serviceSwitchClickListener
            )
        } else {
            serviceInfoToggleView.showServiceSwitchCollection(
                secondaryServiceText(serviceInfo, isEtasEnabled(), context),
                serviceText(serviceInfo, isEtasEnabled(), context),
                serviceInfo.serviceType,
                invertServiceType(serviceInfo.serviceType),
                serviceSwitchClickListener
            )
        }
    }

    /**
     * Only COLLECTION maps to DELIVERY; every other type, DELIVERY and DINE_IN included, maps to
     * COLLECTION.
     */
    private fun invertServiceType(serviceType: SwitchServiceType) =
        when (serviceType) {
            SwitchServiceType.COLLECTION -> SwitchServiceType.DELIVERY
            else -> SwitchServiceType.COLLECTION
        }

    /**
     * With the closed-state flag on the switch stays visible; with it off it is hidden.
     */
    private fun showServiceInfoClosed(serviceInfoToggleView: ServiceInfoToggleView) {
        if (isToggleClosedStateEnabled()) {
            serviceInfoToggleView.showServiceSwitchVisible()
        } else {
            serviceInfoToggleView.hideServiceSwitch()
        }
    }

    private fun isEtasEnabled() = menuEtasFeature.isEnabled()

    private fun isToggleClosedStateEnabled() = menuFulfillmentToggleClosedStateFeature.isEnabled()

    fun showServiceInfo(
        displayMenu: DisplayMenu,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit,
        serviceInfoToggleView: ServiceInfoToggleView
    ) {
        when {
            // A created group order hides the switch and skips loading and every other branch.
            displayMenu.isGroupOrderCreated -> serviceInfoToggleView.hideServiceSwitch()
            else -> {
                serviceInfoToggleView.showServiceInfoLoading()
                // A missing override or a missing temporaryOffline both count as NO_SERVICES.
                val serviceTypeOffline =
                    displayMenu.menuOverride?.temporaryOffline ?: OfflineServiceType.NO_SERVICES
                when {
                    // Checked before the offline type, so when it holds the closed state wins for
                    // every offline type.
                    isServiceUnavailable(
                        displayMenu.isOffline,
                        displayMenu.serviceInfo,
                        serviceTypeOffline
                    ) -> showServiceInfoClosed(serviceInfoToggleView)
                    else -> when (serviceTypeOffline) {
                        // First matching branch wins. If collection is not offline, delivery info
                        // is shown; else if delivery is not offline, collection info. If both are
                        // offline, the switch is shown. For example, collection offline with
                        // delivery online gives showCollectionServiceInfo.
                        OfflineServiceType.NO_SERVICES -> when {
                            !isCollectionServiceOffline(displayMenu.serviceInfo) -> {
                                showDeliveryServiceInfo(
                                    displayMenu.serviceInfo,
                                    displayMenu.menuOverride?.temporaryOffline,
                                    serviceInfoToggleView
                                )
                            }
                            !isDeliveryServiceOffline(displayMenu.serviceInfo) -> {
                                showCollectionServiceInfo(
                                    displayMenu.serviceInfo,
                                    displayMenu.menuOverride?.temporaryOffline,
                                    serviceInfoToggleView
                                )
                            }
                            else -> {
                                showServiceSwitch(
                                    displayMenu.serviceInfo,
                                    serviceInfoToggleView,
                                    serviceSwitchClickListener
                                )
                            }
                        }
                        // Collection info appears only when the collection check also holds;
                        // otherwise nothing follows the loading call.
                        OfflineServiceType.COLLECTION -> {
                            if (isCollectionServiceOffline(displayMenu.serviceInfo)) {
                                showCollectionServiceInfo(
                                    displayMenu.serviceInfo,
                                    displayMenu.menuOverride?.temporaryOffline,
                                    serviceInfoToggleView
                                )
                            }
                        }
                        // Delivery info appears only when the delivery check also holds; otherwise
                        // nothing follows the loading call.
                        OfflineServiceType.DELIVERY -> {
                            if (isDeliveryServiceOffline(displayMenu.serviceInfo)) {
                                showDeliveryServiceInfo(
                                    displayMenu.serviceInfo,
                                    displayMenu.menuOverride?.temporaryOffline,
                                    serviceInfoToggleView
                                )
                            }
                        }
                        // Every service is temporarily offline, so the closed state is shown.
                        OfflineServiceType.ALL_SERVICES -> showServiceInfoClosed(serviceInfoToggleView)
                        else -> Unit
                    }
                }
            }
        }
    }

}
