/*
 * Builds the out-of-stock receipt section for a basket. Unavailable items become menu item UI
 * models, each refund detail gets a mapped type and a formatted amount, and the refunded total is
 * formatted the same way. Callers get null when the basket reports no unavailable items.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.BasketInfo
import app.checkout.model.BasketSummary
import app.checkout.model.ChargeType
import app.checkout.model.RefundDetails
import app.format.MoneyFormatter
import app.order.ui.MenuItemUiModel
import app.order.ui.ReceiptUiModel.OutOfStockUiModel
import kotlinx.collections.immutable.toImmutableList

class BasketUiModelFactory @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val menuItemUiModelFactory: OrderItemsUiModelFactory,
) {

    /**
     * Zero formats to an empty string instead of a money value, so a 0.0 refund or total shows
     * nothing.
     */
    private fun formatPrice(value: Double): String =
        if (value == 0.0) "" else moneyFormatter.format2(value, true)

    private fun createRefundUiModel(refundDetails: RefundDetails): OutOfStockUiModel.RefundDetails {
        return OutOfStockUiModel.RefundDetails(
            type = toRefundType(refundDetails.type),
            amount = formatPrice(refundDetails.amount)
        )
    }

    private fun toRefundType(type: ChargeType): OutOfStockUiModel.RefundDetails.RefundType {
        // Exhaustive over ChargeType, so adding a constant there fails compilation until it is
        // mapped here.
        return when (type) {
            ChargeType.SERVICE_CHARGE -> OutOfStockUiModel.RefundDetails.RefundType.SERVICE_CHARGE
            ChargeType.UNKNOWN -> OutOfStockUiModel.RefundDetails.RefundType.UNKNOWN
        }
    }

    private fun createItemUiModels(basketSummary: BasketSummary): List<MenuItemUiModel> =
        basketSummary.unavailableItems.map { menuItemUiModelFactory.createUiModel(it) }


    fun createBasketUiModel(basketInfo: BasketInfo): OutOfStockUiModel? {
        if (!basketInfo.hasUnavailableItems) return null

        return OutOfStockUiModel(
            outOfStockItems = createItemUiModels(basketInfo.summary).toImmutableList(),
            refundDetails = basketInfo.refundDetails.map { createRefundUiModel(it) }.toImmutableList(),
            totalRefunded = formatPrice(basketInfo.refunds),
        )
    }
}
