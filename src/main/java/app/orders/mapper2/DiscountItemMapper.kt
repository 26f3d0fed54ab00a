package app.orders.mapper2

import app.checkout.model.DiscountItem
import com.renvalio.ordersapi.data.remote.model.DiscountItemResponse

class DiscountItemMapper {

    /**
     * A missing name becomes an empty string; the amount is passed through as is.
     */
    fun map(
        input: DiscountItemResponse
    ) = DiscountItem(name = input.name ?: "", amount = input.amount)
}
