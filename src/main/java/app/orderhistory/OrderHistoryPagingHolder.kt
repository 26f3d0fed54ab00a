/*
 * Builds a flow of paged orders from OrderApi and keeps the latest paging source the Pager
 * creates, so callers can force a reload; invalidating it makes the Pager ask the factory for a
 * new source.
 */
package app.orderhistory

import javax.inject.Inject
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.order.api.OrderApi
import app.checkout.model.Order
import kotlinx.coroutines.flow.Flow

internal class OrderHistoryPagingHolder @Inject constructor(
    private val ordersRepository: OrderApi
) {

    /**
     * Null until a collected flow creates its first source, so invalidating before then does
     * nothing.
     */
    private var pagingSource: OrderHistoryPagingSource? = null

    fun pagingData(): Flow<PagingData<Order>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSize = PAGE_SIZE
            ),
            pagingSourceFactory = {
                OrderHistoryPagingSource(ordersRepository).also { pagingSource = it }
            }
        ).flow
    }

    fun invalidatePagingSource() {
        pagingSource?.invalidate()
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
