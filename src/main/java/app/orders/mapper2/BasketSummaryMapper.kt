/*
 * Builds BasketSummary by passing the available and unavailable lines through the same item
 * mapper, keeping each list's order.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.BasketSummary
import com.renvalio.ordersapi.data.remote.model.BasketSummaryResponse

class BasketSummaryMapper @Inject constructor(
    private val basketSummaryItemMapper: BasketSummaryItemMapper,
) {
    fun mapBasketSummary(input: BasketSummaryResponse): BasketSummary =
        BasketSummary(
            items = input.items.map { basketSummaryItemMapper.mapBasketSummaryItem(it) },
            unavailableItems = input.unavailableItems.map {
                // Unavailable lines get the same mapping as available ones, so they also keep
                // their accessories and nested children.
                basketSummaryItemMapper.mapBasketSummaryItem(
                    it
                )
            }
        )

}
