/*
 * Assembles the checkout PaymentInfo from a payment response. Totals, fees and taxes go to their
 * own mappers, and each payment item and adjustment is mapped in turn. A null paid time or
 * currency becomes an empty string.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.PaymentInfo
import com.renvalio.ordersapi.data.remote.model.PaymentInfoResponse

class PaymentInfoMapper @Inject constructor(
    private val totalsMapper: TotalsMapper,
    private val paymentItemMapper: PaymentItemMapper,
    private val feesMapper: FeesMapper,
    private val taxItemMapper: TaxItemMapper,
    private val paymentAdjustmentMapper: PaymentAdjustmentMapper
) {
    fun map(input: PaymentInfoResponse): PaymentInfo {
        // A missing item list becomes an empty paymentItems list, but adjustment stays null when
        // the response has no adjustments.
        return PaymentInfo(
            paidAt = input.paidAt.orEmpty(),
            currencyCode = input.currencyCode.orEmpty(),
            totals = totalsMapper.map(input.totals),
            paymentItems = input.items
                ?.map { paymentItemMapper.map(it) }
                .orEmpty(),
            fees = feesMapper.map(input.fees),
            taxes = taxItemMapper.map(input.taxes),
            adjustment = input.adjustments?.map { paymentAdjustmentMapper.map(it) }
        )
    }
}
