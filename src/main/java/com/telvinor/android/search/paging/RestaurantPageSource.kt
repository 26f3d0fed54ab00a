/*
 * Loads one page of restaurant search results for a fixed query text through the
 * GetRestaurantsPage use case and converts the result into a PageState. On success, the page
 * number, total pages and restaurant count come from the response, and the next page is computed
 * from them. On error, the cause is logged and an error state for the requested page is returned,
 * with a 300 millisecond suspension first when the cause is an UnknownHostException.
 */
package com.telvinor.android.search.paging

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageSource
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.usecase.GetRestaurantsPage
import java.net.UnknownHostException
import kotlinx.coroutines.delay

class RestaurantPageSource(
    private val getRestaurantsPage: GetRestaurantsPage,
    private val inputText: String
) : PageSource<SearchRestaurantsPageDomainModel, CommonError> {

    override suspend fun getPage(page: Int): PageState<SearchRestaurantsPageDomainModel, CommonError> {

        return when (val result = getRestaurantsPage.execute(GetRestaurantsPage.Params(inputText, page))) {
            is TResult.Success -> {
                val rsp = result.value
                PageState.Success(
                    pageNumber = rsp.page,
                    page = rsp,
                    totalPages = rsp.totalPages,
                    countOfItems = rsp.restaurants.size,
                    nextPage = if (rsp.totalPages > rsp.page) {
                        rsp.page + 1
                    } else {
                        null
                    }
                )
            }
            is TResult.Error -> {
                val exception = result.error
                if (exception.error is UnknownHostException) {
                    // The suspension comes before logging, so the error state is returned only
                    // after the pause has elapsed.
                    delay(delayForUnknownHostException)
                }
                TakeawayLog.log(exception.error)
                // The requested page is used here, since an error gives no page number of its own.
                PageState.Error(error = exception, page)
            }
        }
    }

    companion object {
        const val delayForUnknownHostException = 300L
    }
}
