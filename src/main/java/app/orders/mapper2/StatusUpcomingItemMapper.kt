package app.orders.mapper2

import app.checkout.model.StatusUpcomingItem
import com.renvalio.ordersapi.data.remote.model.StatusUpcomingItemResponse

class StatusUpcomingItemMapper {
    /**
     * A missing content becomes an empty string; type is passed through as is.
     */
    fun map(input: StatusUpcomingItemResponse): StatusUpcomingItem {
        return StatusUpcomingItem(
            sortOrder = input.sortOrder,
            status = input.status.orEmpty()
        )
    }
}
