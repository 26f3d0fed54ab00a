package app.orders.mapper2

import app.checkout.model.Totals
import com.renvalio.ordersapi.data.remote.model.TotalsResponse

internal class TotalsMapper {
    /**
     * Every total is copied field by field, with no defaults applied.
     */
    fun map(input: TotalsResponse): Totals {
        return Totals(
            total = input.total,
            bag = input.bag,
            product = input.product,
            delivery = input.delivery,
            service = input.service,
            totalUsingVouchers = input.totalUsingVouchers,
            discount = input.discount,
            voucherDiscountCodes = input.voucherDiscountCodes,
            tax = input.tax,
            adjustment = input.adjustment,
            change = input.change
        )
    }
}
