/*
 * Maps nullable delivery fee data to its display model, returning null for null input and dividing
 * every stored amount by 100; the benefit bands replace the regular bands only when they are
 * non-empty and the flag passed in is true.
 */
package app.menu.display

import app.menu.DeliveryFees
import com.renvalio.menu.model.DisplayDeliveryFeeBand
import com.renvalio.menu.model.DisplayDeliveryFees

fun DeliveryFees?.toDisplayDeliveryFees(isUfdVoucherFeatureEnabled: Boolean): DisplayDeliveryFees? {
    if (this == null) return null
    val isUfdEnabled =
        !this.bandsWithDeliveryBenefit.isNullOrEmpty() && isUfdVoucherFeatureEnabled
    // Only the regular bands can be null here, because the benefit bands are picked only when
    // non-empty; null regular bands throw IllegalArgumentException.
    val bandsToUse = requireNotNull(
        if (isUfdEnabled) {
            this.bandsWithDeliveryBenefit
        } else {
            this.bands
        }
    )
    // For example, 1250 becomes 12.5.
    val mov = this.minimumOrderValue / 100.0
    val fees = bandsToUse.map { it.fee / 100.0 }
    val bands = bandsToUse.map {
        DisplayDeliveryFeeBand(
            fee = it.fee / 100.0,
            minimumAmount = it.minimumOrderValue / 100.0
        )
    }
    val movExceedsDeliveryBenefitMov = this.isMovHigherThanBenefitMov

    return DisplayDeliveryFees(
        minimumOrderValue = mov,
        fees = fees,
        bands = bands,
        isDeliveryBenefit = isUfdEnabled,
        isMovHigherThanBenefitMov = movExceedsDeliveryBenefitMov
    )
}
