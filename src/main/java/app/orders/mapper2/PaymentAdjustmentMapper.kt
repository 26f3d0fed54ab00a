/*
 * Converts a payment adjustment response into the checkout PaymentAdjustment. Null type, reference
 * and description become empty strings, and the price passes through as is. PaymentInfoMapper
 * applies it to each adjustment.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.PaymentAdjustment
import com.renvalio.ordersapi.data.remote.model.PaymentAdjustmentResponse

class PaymentAdjustmentMapper @Inject constructor() {
    fun map(input: PaymentAdjustmentResponse): PaymentAdjustment {
        return PaymentAdjustment(
            adjustmentType = input.adjustmentType.orEmpty(),
            reference = input.reference.orEmpty(),
            price = input.price,
            description = input.description.orEmpty()
        )
    }
}
