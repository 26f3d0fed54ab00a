/*
 * Copies each amount field of the response into the checkout Totals model unchanged, from subtotal
 * to totalToPay and totalPaid. No sums are recomputed, so the totals are only as consistent as the
 * response that PaymentInfoMapper passes in.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Totals
import com.renvalio.ordersapi.data.remote.model.TotalsResponse

class TotalsMapper @Inject constructor() {
    fun map(input: TotalsResponse): Totals {
        return Totals(
            subtotal = input.subtotal,
            accountCredits = input.accountCredits,
            fees = input.fees,
            discounts = input.discounts,
            complimentary = input.complimentary,
            taxes = input.taxes,
            tips = input.tips,
            vouchers = input.vouchers,
            adjustments = input.adjustments,
            totalToPay = input.totalToPay,
            totalPaid = input.totalPaid
        )
    }
}
