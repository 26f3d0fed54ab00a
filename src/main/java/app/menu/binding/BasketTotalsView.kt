/*
 * Declares the show, hide and set calls for a basket totals panel: summary, discount, delivery
 * charge, adjustments, subtotal, fees, total, loyalty and offer text. Amounts arrive as formatted
 * strings, except in showDeliveryInfo.
 */
package app.menu.binding

interface BasketTotalsView {
    fun hideSummary()

    fun showDiscount(
        discountLabel: String,
        formattedAmount: String
    )

    fun hideDiscount()

    fun showLoading()

    fun showDiscountAmount(
        formattedDiscountValue: String,
        formattedAmount: String
    )

    fun hideDeliveryCharge()
    /**
     * Takes raw Double amounts and a formatter of (amount, Boolean), so the view formats them
     * itself.
     */
    fun showDeliveryInfo(
        deliveryCharge: Double,
        deliverySaved: Double,
        moneyFormatter: (Double, Boolean) -> String,
        onClickInfoIcon: () -> Unit
    )

    fun hideTotals()

    fun showAdjustments(adjustments: List<AdjustmentText>)

    fun setSubTotal(formattedSubTotal: String)

    fun hideAdjustments()

    fun hideFees()

    fun setTotal(formattedTotal: String)

    fun showLoyalty()
    fun hideLoyalty()
    fun setOfferText(formattedOffer: String?)
    /**
     * One adjustment row; its clickListener receives two strings.
     */
    data class AdjustmentText(
        val name: String,
        val value: String,
        val hasMoreInfo: Boolean,
        val clickListener: ((String, String) -> Unit)
    )
}
