/*
 * Turns a remote basket response into the checkout BasketInfo model by handing each nested part to
 * its own injected mapper. Missing lists such as items, refund details and adjustments become
 * empty lists, and a missing currency code becomes an empty string. Optional single objects like
 * discounts, tips and the group summary stay null when absent. Plain values are copied across
 * unchanged.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.BasketInfo
import app.checkout.model.SplitMode
import com.renvalio.ordersapi.data.remote.model.BasketInfoResponse

class BasketInfoMapper @Inject constructor(
    private val discountsMapper: DiscountsMapper,
    private val feesMapper: FeesMapper,
    private val basketInfoItemMapper: BasketInfoItemMapper,
    private val offerMapper: OfferMapper,
    private val tipItemMapper: TipItemMapper,
    private val basketSummaryMapper: BasketSummaryMapper,
    private val adjustmentMapper: AdjustmentMapper,
    private val refundDetailsMapper: RefundDetailsMapper,
    private val groupSummaryMapper: GroupSummaryMapper,
) {
    /**
     * Offers and summary are read without a null fallback, unlike items or adjustments, and fees
     * goes to its mapper as given.
     */
    fun mapBasketInfo(input: BasketInfoResponse): BasketInfo =
        BasketInfo(
            currencyCode = input.currencyCode ?: "",
            subtotal = input.subtotal,
            discounts = input.discounts?.let { discountsMapper.map(it) },
            fees = feesMapper.map(input.fees),
            total = input.total,
            refunds = input.refunds,
            refundDetails = input.refundDetails?.map { refundDetailsMapper.mapRefundDetails(it) }
                ?: emptyList(),
            items = input.items?.map { basketInfoItemMapper.map(it) } ?: emptyList(),
            offers = input.offers.map { offerMapper.mapOffer(it) },
            tips = input.tips?.let { tipItemMapper.map(it) },
            hasUnavailableItems = input.hasUnavailableItems,
            summary = basketSummaryMapper.mapBasketSummary(input.summary),
            adjustments = input.adjustments?.map { adjustmentMapper.map(it) } ?: emptyList(),
            basketMode = SplitMode.fromValue(input.basketMode),
            groupSummary = input.groupSummary?.let { groupSummaryMapper.mapGroupSummary(it) }
        )

}
