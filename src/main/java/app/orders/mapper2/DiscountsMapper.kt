package app.orders.mapper2

import model.Discounts
import com.renvalio.ordersapi.data.remote.model.DiscountsResponse

internal class DiscountsMapper {
    /**
     * Both fields are passed through unchanged, by position.
     */
    fun map(input: DiscountsResponse): Discounts {
        return Discounts(
           input.discountAmount,
            input.discountPercent
        )
    }
}
