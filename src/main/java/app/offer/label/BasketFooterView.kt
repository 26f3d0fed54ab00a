/*
 * Footer operations for service type, detail text and visibility, called by BasketFooterPresenter
 * in the order it picks.
 */
package app.offer.label

import app.basket2.SwitchServiceType

interface BasketFooterView {
    fun setServiceType(type: SwitchServiceType)
    fun showCollectionService2()
    fun showCollectionService()
    fun showDeliveryService()
    fun showFooterSubtotal()
    fun showCollectionDetails(collectionDetails: String)
    fun showDeliveryDetails(deliveryDetails: String)
    fun hideFooterDetails()
    fun hideFooter()
}
