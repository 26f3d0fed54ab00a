/*
 * Sets up the basket footer from a DisplayBasket. Collection and delivery detail strings come
 * first, with the ETAs flag, and each is shown only when non-null. Then an offline restaurant
 * hides the footer. Otherwise the service type picks the footer layout, and switchability decides
 * what stays visible. Dine-in is passed to the owner view, not the footer view.
 */
package app.offer.label

import android.content.Context
import app.basket.DisplayBasket
import app.basket2.SwitchServiceType
import app.menu.flags.EtasIncMarketplaceFlag
import menu.basket.secondaryServiceText
import menu.basket.serviceText

class BasketFooterPresenter(
    private val menuEtasFeature: EtasIncMarketplaceFlag
) {

    /**
     * Read on each call, so a flag change applies from the next showBasketFooter.
     */
    private fun isEtasEnabled() = menuEtasFeature.isEnabled()

    fun showBasketFooter(
        context: Context,
        view: BasketFooterView,
        ownerView: BasketOwnerView,
        displayBasket: DisplayBasket
    ) = with(displayBasket) {
        val collectionDetails = serviceText(serviceInfo, isEtasEnabled(), context)
        val deliveryDetails = secondaryServiceText(serviceInfo, isEtasEnabled(), context)
        // A null string leaves that detail area as it was.
        collectionDetails?.let { view.showCollectionDetails(collectionDetails) }
        deliveryDetails?.let { view.showDeliveryDetails(deliveryDetails) }
        when {
            // An offline restaurant takes precedence over the service type.
            isRestaurantOffline -> with(view) {
                hideFooter()
                showCollectionService()
            }
            else -> when (serviceType) {
                SwitchServiceType.COLLECTION -> with(view) {
                    setServiceType(serviceType)
                    showCollectionService2()
                    when {
                        // For collection, a switchable basket shows the subtotal; otherwise the
                        // footer is hidden.
                        isServiceTypeSwitchable -> showFooterSubtotal()
                        else -> hideFooter()
                    }
                }
                SwitchServiceType.DELIVERY -> with(view) {
                    setServiceType(serviceType)
                    showDeliveryService()
                    when {
                        // For delivery, a switchable basket hides only the footer details;
                        // otherwise showCollectionService is called.
                        isServiceTypeSwitchable -> hideFooterDetails()
                        else -> showCollectionService()
                    }
                }
                SwitchServiceType.DINE_IN -> ownerView.showDineInNotice()
                else -> Unit
            }.let { }
        }
    }

}
