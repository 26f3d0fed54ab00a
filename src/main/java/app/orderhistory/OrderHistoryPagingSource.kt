/*
 * Loads orders page by page from OrderApi, keyed by pagination tokens. A null key maps to the
 * first page key. Failures become error results carrying an OrderErrorCauseException. A page with
 * orders continues with the token the response returns.
 */
package app.orderhistory

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.order.api.OrderApi
import app.checkout.model.Order
import app.checkout.model.OrderErrorType
import app.checkout.model.OrderHistory
import app.result.Result as Result2
import com.renvalio.ordersapi.domain.model.OrderErrorCauseException

class OrderHistoryPagingSource(
    private val ordersRepository: OrderApi
) : PagingSource<String, Order>() {

    /**
     * Ignores the scroll position in state, so every refresh restarts from the initial key.
     */
    override fun getRefreshKey(state: PagingState<String, Order>) = INITIAL_PAGE_KEY

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Order> {
        val pageKey = params.key ?: FIRST_PAGE_KEY

        return when (val result = ordersRepository.getOrders(pageKey)) {
            is Result2.Error -> {
                LoadResult.Error(
                    OrderErrorCauseException(
                        orderError = when (result.value) {
                            OrderErrorType.NO_INTERNET -> OrderErrorType.NO_INTERNET
                            OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_LIST -> OrderErrorType.NOT_LOGGED_IN_ORDER_HISTORY_LIST
                            OrderErrorType.BACKEND_ERROR -> OrderErrorType.BACKEND_ERROR
                            else -> OrderErrorType.ERROR_LOADING_ORDER_HISTORY_PAGE
                        }
                    )
                )
            }
            is Result2.Success ->
                LoadResult.Page(
                    result.value.orders,
                    prevKey = pageKey.takeWhen { it != FIRST_PAGE_KEY },
                    nextKey = if (result.value.orders.isNotEmpty()) extractNextPageKey(result.value) else null
                )
        }
    }

    /**
     * A missing or blank token, such as "  ", yields null, which ends the list.
     */
    private fun extractNextPageKey(orderHistory: OrderHistory): String? {
        return orderHistory.pagination
            .paginationToken
            ?.takeUnless { it.isBlank() }
    }

    private infix inline fun <I : Any> I.takeWhen(predicate: (I) -> Boolean): I? {
        return if (predicate(this)) takeIf(predicate) else null
    }

    private companion object {
        const val FIRST_PAGE_KEY = ""
        const val INITIAL_PAGE_KEY = ""
    }
}
