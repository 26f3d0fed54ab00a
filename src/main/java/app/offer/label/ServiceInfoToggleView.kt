/*
 * Service toggle area operations driven by ServiceInfoPresenter. Most come in pairs, and the
 * closed-state flag chooses which member is called. hideServiceSwitch is also used for group
 * orders.
 */
package app.offer.label

import app.basket2.SwitchServiceType
import com.renvalio.utilities.text.TextResource

interface ServiceInfoToggleView {
    /**
     * Detail strings are nullable because the presenter passes the text helpers' results through
     * unchanged.
     */
    fun showCollectionDetails(collectionDetails: String?)
    fun showCollectionDetailsOnly(collectionDetails: String?)
    fun showDeliveryDetails(deliveryDetails: String?)
    fun showDeliveryDetailsOnly(deliveryDetails: String?)
    fun showCollectionSnackBar(snackBarMessage: TextResource)
    fun showServiceSnackBar(snackBarMessage: TextResource)
    /**
     * toServiceType is the inverse the presenter computes: DELIVERY for COLLECTION, otherwise
     * COLLECTION.
     */
    fun showServiceSwitchCollection(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: SwitchServiceType,
        toServiceType: SwitchServiceType,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit
    )

    /**
     * Takes the same arguments as showServiceSwitchCollection; used when the closed-state flag is
     * on.
     */
    fun showServiceSwitchDelivery(
        deliveryDetails: String?,
        collectionDetails: String?,
        currentServiceType: SwitchServiceType,
        toServiceType: SwitchServiceType,
        serviceSwitchClickListener: (SwitchServiceType) -> Unit
    )

    fun showServiceSwitchVisible()
    fun hideServiceSwitch()
    fun showServiceInfoLoading()

}
