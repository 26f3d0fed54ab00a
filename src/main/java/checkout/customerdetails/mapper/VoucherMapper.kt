/*
 * Converts API promotions one-to-one into display Voucher models, keeping the list's order and
 * length. The when has no else, so these three branches must cover every Promotion subtype, and a
 * new subtype will not compile until it is mapped. Delivery-fee vouchers also carry usage and
 * delivery partner details.
 */
package checkout.customerdetails.mapper

import javax.inject.Inject
import com.renvalio.checkout.customerdetails.model.Voucher
import pm.DeliveryFee
import pm.Discount
import pm.PercentageDiscount
import pm.Promotion

class VoucherMapper @Inject constructor() {

    fun mapVouchers(apiVouchers: List<Promotion>): List<Voucher> =
        apiVouchers.map {
            // Arguments are passed by position, so their order must match each Voucher
            // constructor; swapping discount and minOrderValue, for example, would still compile
            // if their types match.
            when (it) {
                is Discount -> Voucher.Discount(
                    it.code,
                    it.currency,
                    it.discount,
                    it.minOrderValue,
                    it.endDate,
                    it.summary
                )
                is PercentageDiscount -> Voucher.PercentageDiscount(
                    it.code,
                    it.currency,
                    it.discount,
                    it.minOrderValue,
                    it.endDate,
                    it.summary
                )
                is DeliveryFee -> Voucher.DeliveryFee(
                    it.code,
                    it.currency,
                    it.discount,
                    it.minOrderValue,
                    it.endDate,
                    it.summary,
                    it.usage,
                    it.deliveryPartner
                )
            }
        }
}
