package app.orders.mapper2

import app.checkout.model.Adjustment
import com.renvalio.ordersapi.data.remote.model.AdjustmentResponse

class AdjustmentMapper {
    /**
     * All four fields pass through unchanged, nulls included.
     */
    fun map(input: AdjustmentResponse): Adjustment {
        return Adjustment(
            name = input.name,
            adjustmentType = input.adjustmentType,
            description = input.description,
            price = input.price
        )
    }
}
