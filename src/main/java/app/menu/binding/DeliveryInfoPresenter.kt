package app.menu.binding

import app.menu.flags.MenuHeaderDsaFeeTransparencyEnabledFlag
import com.renvalio.menu.model.DisplayDeliveryInfo

class DeliveryInfoPresenter(
    private val menuDsaFeeTransparencyInHeaderFeature: MenuHeaderDsaFeeTransparencyEnabledFlag,
) {
    fun bindDeliveryInfo(
        view: DeliveryInfoView,
        deliveryInfo: DisplayDeliveryInfo?,
        deliveryFeesClickListener: () -> Unit,
    ) {
        val feeCount = deliveryInfo?.deliveryFees?.feeAmounts?.size
        val freeDelivery = deliveryInfo?.deliveryFees?.isFreeDelivery ?: false
        // The benefit is shown for at most one fee amount that isn't free delivery, or whenever
        // the flag is on; a null fee list counts only through the flag. There is no hide branch.
        if ((feeCount != null && feeCount <= 1 && !freeDelivery) || menuDsaFeeTransparencyInHeaderFeature.isEnabled()) {
            view.showDeliveryBenefit()
        }
        // With null info, the texts are left untouched.
        if (deliveryInfo != null) {
            if (deliveryInfo.deliveryInfoText.primaryText.isNotEmpty()) {
                view.showDeliveryInfoTexts(deliveryInfo.deliveryInfoText)
            }
            if (deliveryInfo.deliveryInfoText.secondaryText.isNotEmpty()) {
                view.showDeliveryInfo(
                    deliveryInfo.deliveryInfoText,
                    deliveryInfo.deliveryFees?.isFreeDelivery ?: false,
                    deliveryFeesClickListener,
                )
            } else {
                // An empty secondary text hides the delivery info even when the primary text was
                // just shown.
                view.hideDeliveryInfo()
            }
        }
    }
}
