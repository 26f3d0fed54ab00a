/*
 * Maps an upcoming status entry from the response to the checkout model, keeping its sort order
 * and turning a null status into an empty string.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.StatusUpcomingItem
import com.renvalio.ordersapi.data.remote.model.StatusUpcomingItemResponse

class StatusUpcomingItemMapper @Inject constructor() {
    fun map(input: StatusUpcomingItemResponse): StatusUpcomingItem {
        return StatusUpcomingItem(
            sortOrder = input.sortOrder,
            status = input.status.orEmpty()
        )
    }
}
