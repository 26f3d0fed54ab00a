/*
 * Loads one page of dish search results for a fixed query text through the GetDishesPage use case
 * and maps the outcome to a PageState. A success takes its page number, total and item count from
 * the response and derives the following page number. A failure is logged and returned as an error
 * for the requested page, after a short pause when the host could not be resolved.
 */
package com.telvinor.android.search.paging

import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.paging.PageSource
import com.telvinor.android.commonkotlin.paging.PageState
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.usecase.GetDishesPage
import java.net.UnknownHostException
import kotlinx.coroutines.delay

class DishesPageSource(
    private val getDishesPage: GetDishesPage,
    private val inputText: String
) : PageSource<DishesPageDomainModel, CommonError> {

    override suspend fun getPage(page: Int): PageState<DishesPageDomainModel, CommonError> {

        return when (val result = getDishesPage.execute(GetDishesPage.Params(inputText, page))) {
            is TResult.Success -> {
                val dishesPage = result.value
                PageState.Success(
                    pageNumber = dishesPage.page,
                    page = dishesPage,
                    totalPages = dishesPage.totalPages,
                    countOfItems = dishesPage.dishes.size,
                    nextPage = if (dishesPage.totalPages > dishesPage.page) {
                        dishesPage.page + 1
                    } else {
                        null
                    }
                )
            }
            is TResult.Error -> {
                val exception = result.error
                if (exception.error is UnknownHostException) {
                    // delay suspends the coroutine for 300 milliseconds without blocking the
                    // thread, and this happens before the error is logged and returned.
                    delay(delayForUnknownHostException)
                }
                TakeawayLog.log(exception.error)
                // The error carries the requested page number, because a failed result has no
                // response page to read.
                PageState.Error(error = exception, page)
            }
        }
    }

    companion object {
        const val delayForUnknownHostException = 300L
    }
}
