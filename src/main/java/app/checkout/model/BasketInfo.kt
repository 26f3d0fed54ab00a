/*
 * Immutable basket snapshot: a currency code, Double amounts, lists of items, offers, refund
 * details and adjustments, plus nullable discounts, tips and group summary; no value here is
 * computed from another.
 */
package app.checkout.model

data class BasketInfo(
    val currencyCode: String,
    val subtotal: Double,
    val discounts: Discounts?,
    val fees: Fees,
    val total: Double,
    val refunds: Double,
    val refundDetails: List<RefundDetails>,
    val items: List<BasketInfoItem>,
    val offers: List<Offer>,
    val tips: TipItem?,
    val hasUnavailableItems: Boolean,
    val summary: BasketSummary,
    val adjustments: List<Adjustment>,
    val basketMode: SplitMode,
    val groupSummary: GroupSummary?
)
