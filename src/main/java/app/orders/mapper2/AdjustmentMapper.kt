/*
 * Copies an adjustment response field by field into the checkout Adjustment model with no
 * defaults, so each value passes through unchanged.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Adjustment
import com.renvalio.ordersapi.data.remote.model.AdjustmentResponse

class AdjustmentMapper @Inject constructor() {
    fun map(input: AdjustmentResponse): Adjustment {
        return Adjustment(
            name = input.name,
            adjustmentType = input.adjustmentType,
            description = input.description,
            price = input.price
        )
    }
}
