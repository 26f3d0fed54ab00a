/*
 * Feeds a paged list of order history items by fetching numbered pages from the order history API
 * in coroutines on the IO dispatcher. Callbacks are delivered and errors published on the main
 * dispatcher. Each raw response goes through processWsResponse, which turns it into a
 * RequestResponse carrying either a resolved page or a RequestError. Failed loads are published
 * per page in requestErrors, each with a retry closure that repeats the same load. A later
 * successful load of that page removes the entry.
 */
package com.telvinor.android.repositories.orderhistory.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryPage
import com.telvinor.android.repositories.orderhistory.model.OrderHistoryRequestParameters
import com.telvinor.android.repositories.orderhistory.result.ApiOrderHistoryItemResult
import com.telvinor.android.repositories.orderhistory.result.OrderHistoryPageResult
import com.telvinor.android.repositories.service.DataSourceAbstract
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.service.api.ApiRequestManager
import com.telvinor.android.repositories.shared.request.RequestHelper
import com.telvinor.android.repositories.shared.request.result.RequestResult

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

/* Custom implementation of PositionalDataSource class in order to make page request async by pagination*/
class OrderHistoryDataSource(

    val args: OrderHistoryRequestParameters,

    val requestHelper: RequestHelper,

    val dispatchers: CoroutineContextProvider,

    val requestErrors: MutableLiveData<List<OrderHistoryError>>

) : PositionalDataSource<ApiOrderHistoryItemResult>(), DataSourceAbstract, CoroutineScope {

    companion object{
        /**
         * Page size used to map list positions to API page numbers; it must match the number of
         * orders the API returns per page.
         */
        const val PAGE_SIZE: Int = 10
    }

    /**
     * Every launch in this class starts on the IO dispatcher, so network awaits happen off the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io

    /**
     * Loads one page for a range that starts past the initial load; params.loadSize is only
     * logged, and the page is derived from startPosition alone.
     */
    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<ApiOrderHistoryItemResult>) {
        TakeawayLog.log("OrderHistoryDataSource: loadRange (loadSize: ${params.loadSize}, startPosition: ${params.startPosition})")
        // Integer division, e.g. startPosition 25 gives page 2, the same as startPosition 20.
        val page = params.startPosition / PAGE_SIZE
        launch {
            val response = try {
                val responseDeferred = getPageAsync(args, page)
                processWsResponse(responseDeferred.await())
            } catch(t: Throwable) {
                TakeawayLog.log(t)
                // Any exception while requesting or parsing becomes a failed response, so the
                // error branch below still records it and offers a retry.
                RequestResponse<OrderHistoryPage>(-1, null, requestError = RequestError(-1, null, t))
            }

            response.successBody?.let { body ->
                withContext(dispatchers.main) {
                    try {
                        // A page with null orders is delivered as an empty list.
                        callback.onResult(body.orders ?: emptyList())
                    } catch (e: Exception) {
                        TakeawayLog.log(e)
                    }

                    // Clears an error left by an earlier failed attempt at this page.
                    removeError(page)
                }
            }

            if (response.requestError != null) {
                withContext(dispatchers.main) {
                    // The retry closure calls loadRange again with the same params and callback.
                    addError(page, response.requestError) {
                        loadRange(params, callback)
                    }
                }
            }
        }
    }

    @Suppress("DeferredResultUnused")
    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<ApiOrderHistoryItemResult>) {
        TakeawayLog.log("OrderHistoryDataSource: loadInitial (pageSize: ${params.pageSize}, placeholdersEnabled: ${params.placeholdersEnabled}, requestedLoadSize: ${params.requestedLoadSize}, requestedStartPosition: ${params.requestedStartPosition})")

        // Integer division, e.g. requestedLoadSize 30 and pageSize 10 request pages 0, 1 and 2; a
        // requestedLoadSize below pageSize requests no page.
        val requestedPageCount = params.requestedLoadSize / params.pageSize
        launch {
            // All page requests are created before any of them is awaited, and results keep page
            // order.
            val apiPageResults = (0 until requestedPageCount).map { getPageAsync(args, it) }
                .map {
                    try {
                        return@map processWsResponse(it.await())
                    } catch(t: Throwable) {
                        TakeawayLog.log(t)
                        RequestResponse<OrderHistoryPage>(-1, null, requestError = RequestError(-1, null, t))
                    }
                }

            var requestError: RequestError? = null
            // Stays -1 until a successful page supplies the total.
            var totalOrderCount = -1
            val orders = mutableListOf<ApiOrderHistoryItemResult>().apply {
                apiPageResults.forEach { result ->
                    if (result.requestError != null) {
                        // If several pages fail, only the last error is kept.
                        requestError = result.requestError
                    }

                    result.successBody?.let { body ->
                        if (totalOrderCount == -1) {
                            // The total comes from the first successful page; later pages do not
                            // overwrite it.
                            totalOrderCount = body.totalOrderCount
                        }

                        // Orders from successful pages are still collected when another page
                        // failed, but they are dropped if any error occurred.
                        addAll(body.orders ?: emptyList())
                    }
                }
            }

            withContext(dispatchers.main) {
                if (requestError == null) {
                    try {
                        // The initial data always starts at position 0, whatever
                        // requestedStartPosition asked for.
                        callback.onResult(orders, 0, totalOrderCount )
                    } catch (e: Exception) {
                        TakeawayLog.log(e)
                    }

                    // Some error may exists but if the requested order for the current page was already loaded we don't need to request the page
                    removeError(0)

                } else {
                    // Errors from any page of the initial load are stored under page 0, and the
                    // retry repeats the whole initial load.
                    addError(0, requestError) {
                        loadInitial(params, callback)
                    }
                }
            }
        }
    }

    /**
     * Keeps at most one error per page: an existing entry for the page is replaced, and the list
     * is published as a new value. It writes LiveData.value, so it must run on the main thread.
     */
    private fun addError(page: Int, error: RequestError?, retry: () -> Unit) {
        TakeawayLog.log("OrderHistoryDataSource: add error for page $page")

        val currentErrors = requestErrors.value ?: emptyList()
        val updatedErrors = currentErrors.toMutableList()

        currentErrors.firstOrNull { it.page == page }?.let { pageError ->
            updatedErrors.remove(pageError)
        }

        updatedErrors.add(OrderHistoryError(page, error, retry))

        requestErrors.value = updatedErrors
    }

    /**
     * Removes every entry for the page and publishes the list again even when nothing was removed.
     * Like addError, it must run on the main thread.
     */
    private fun removeError(page: Int) {
        TakeawayLog.log("OrderHistoryDataSource: remove error for page $page")

        val currentErrors = requestErrors.value ?: emptyList()
        val previousError = currentErrors.filter { it.page == page }
        val updatedErrors = currentErrors.toMutableList()

        previousError.forEach {
            updatedErrors.remove(it)
        }

        requestErrors.value = updatedErrors
    }

    /**
     * Builds a request for one page, passing the page number and the site code as strings, and
     * returns the deferred response from ApiRequestManager.
     */
    internal fun getPageAsync(params: OrderHistoryRequestParameters, page: Int): Deferred<Response<RequestResult>> =
        requestHelper.getRetrofitOrderHistoryInstance(params.email, params.tokenOrClientId, params.country.countryInternalCode, page.toString(), params.country.sitecode.toString(), params.useCustomerId)
            .create(ApiRequestManager::class.java)
            .deferred


    internal fun processWsResponse(response: Response<RequestResult>): RequestResponse<OrderHistoryPage> {
        TakeawayLog.log("OrderHistoryDataSource: processWsResponse")

        val statusCode: Int = response.code()
        if (response.isSuccessful) {
            // Cast on the body of a successful response; a null body throws here, and the load
            // methods catch it.
            val result: RequestResult = response.body() as RequestResult

            val requestError: RequestError? = result.requestError?.let { convertRequestError(it) }
            val emergencyMessage: EmergencyMessage? = result.emergencyMessage?.let { convertEmergencyMessage(it) }
            // A page result is only used when the body has no error or emergency message and is an
            // OrderHistoryPageResult.
            val orderHistoryPageResult: OrderHistoryPageResult? = if (requestError == null && emergencyMessage == null && result is OrderHistoryPageResult) result else null
            // Null items count as 0 expected orders.
            val expectedSizeFromResult = orderHistoryPageResult?.items?.size ?: 0
            val resolvedResult = orderHistoryPageResult?.resolve()

            // Accept the page when every item was resolved, or pass on an error or emergency message.
            if((resolvedResult != null && resolvedResult.orders?.size == expectedSizeFromResult)
                || (requestError != null || emergencyMessage != null)) {
                // On the error or emergency path, resolvedResult is null, so the load methods see
                // no successBody.
                return RequestResponse(
                    statusCode,
                    resolvedResult,
                    response.errorBody(),
                    requestError,
                    emergencyMessage
                )
            }
        }
        // Also used for non-2xx responses and unresolved items; an error is attached so the load
        // callers record it and offer a retry.
        return RequestResponse(
            statusCode,
            errorBody = response.errorBody(),
            requestError = RequestError(statusCode, null, IllegalStateException("Order history page not loaded (status $statusCode)"))
        )
    }
}
