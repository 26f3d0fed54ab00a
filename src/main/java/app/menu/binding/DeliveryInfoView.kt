/*
 * Delivery info view: a full show with benefit flag and click callback, plus text-only, hide and
 * benefit-only calls.
 */
package app.menu.binding

import com.renvalio.menu.model.DisplayDeliveryInfoText

interface DeliveryInfoView {
    fun showDeliveryInfo(
        deliveryInfoTexts: DisplayDeliveryInfoText,
        isDeliveryBenefit: Boolean,
        clickListener: () -> Unit
    )

    fun showDeliveryInfoTexts(deliveryInfoTexts: DisplayDeliveryInfoText)
    fun hideDeliveryInfo()
    fun showDeliveryBenefit()
}
