/*
 * Converts an order history API response into the app's OrderHistory model. Each order goes
 * through OrderMapper with the same API name and conversation id, and the pagination block is
 * flattened into OrderHistoryPagination.
 */
package app.analytics.di

import javax.inject.Inject
import app.checkout.model.OrderHistory
import app.checkout.model.OrderHistoryPagination
import com.renvalio.ordersapi.data.remote.model.OrderHistoryPaginationResponse
import com.renvalio.ordersapi.data.remote.model.OrderHistoryResponse

class OrderHistoryMapper @Inject constructor(private val orderMapper: OrderMapper) {

    /**
     * A missing total becomes 0, while count and pagination token are copied as received.
     */
    private fun toPagination(input: OrderHistoryPaginationResponse) = OrderHistoryPagination(
            total = input.total ?: 0,
            count = input.count,
            paginationToken = input.paginationToken
    )

    fun toOrderHistory(input: OrderHistoryResponse, apiName: String, apiConversationId: String?) = OrderHistory(
            consumerId = input.consumerId,
            tenant = input.tenant,
            orders = input.orders.map { orderMapper.toOrder(it, apiName, apiConversationId) },
            pagination = toPagination(input.pagination),
            timestamp = input.timestamp.orEmpty()
    )
}
