/*
 * Binds the delivery section of the menu. Whether the benefit is shown depends on the fee count,
 * the free-delivery marker and a fee-transparency flag. The info texts depend on non-empty
 * minimum-order and delivery-fee strings. It never hides the benefit, so a benefit shown by an
 * earlier bind stays on the view.
 */
package app.menu.binding

import javax.inject.Inject

import app.menu.flags.MenuHeaderDsaFeeTransparencyEnabledFlag
import com.renvalio.menu.model.DisplayDeliveryInfo

class DeliveryInfoPresenter @Inject constructor(
    private val menuDsaFeeTransparencyInHeaderFeature: MenuHeaderDsaFeeTransparencyEnabledFlag,
) {
    fun bindDeliveryInfo(
        view: DeliveryInfoView,
        deliveryInfo: DisplayDeliveryInfo?,
        deliveryFeesClickListener: () -> Unit,
    ) {
        // With a null deliveryInfo or null deliveryFees, feeCount is null and freeDelivery is
        // false, so only the flag can show the benefit. For example, with 0 or 1 fees and no
        // benefit it is shown, with 2 fees and the flag off it is not.
        val feeCount = deliveryInfo?.deliveryFees?.fees?.size
        val freeDelivery = deliveryInfo?.deliveryFees?.isDeliveryBenefit ?: false
        if ((feeCount != null && feeCount <= 1 && !freeDelivery) || menuDsaFeeTransparencyInHeaderFeature.isEnabled()) {
            view.showDeliveryBenefit()
        }
        // With a null deliveryInfo, neither the texts nor the delivery info are touched.
        if (deliveryInfo != null) {
            if (deliveryInfo.deliveryInfoTexts.minimumOrder.isNotEmpty()) {
                view.showDeliveryInfoTexts(deliveryInfo.deliveryInfoTexts)
            }
            if (deliveryInfo.deliveryInfoTexts.deliveryFee.isNotEmpty()) {
                view.showDeliveryInfo(
                    deliveryInfo.deliveryInfoTexts,
                    deliveryInfo.deliveryFees?.isDeliveryBenefit ?: false,
                    deliveryFeesClickListener,
                )
            } else {
                // An empty delivery fee text hides the delivery info even when the minimum order text
                // was just shown.
                view.hideDeliveryInfo()
            }
        }
    }
}
