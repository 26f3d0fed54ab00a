package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

/**
 * Creates a paging flow that is based on the provided [PageSource] as well as the [inputRetryPage] and [inputLastVisiblePosition] flow.
 *
 * @param coroutineScope CoroutineScope in which operations will operate on.
 * @param inputRetryPage Flow to trigger a page retry (due to errors).
 * @param inputLastVisiblePosition Flow that will emit the index of the item in the list that is visible at this time.
 * @param pageSource data source
 *
 * @param R The type of data returned by the `api`
 * @param E The type of error returned by the `api`
 *
 */
fun <R, E> createPagesFlow(
    coroutineScope: CoroutineScope,
    inputRetryPage: Flow<Int>,
    inputLastVisiblePosition: Flow<Int>,
    pageSource: PageSource<R, E>
): Flow<Pages<R, E>> {
    // No replay and no buffer, so emit suspends until a subscriber receives the page number.
    val inputLoadPage = MutableSharedFlow<Int>()
    // the page flows are shared in the given scope
    val pagesFlow = PagesFlow(
        inputRetry = inputRetryPage,
        inputLoadPage = inputLoadPage,
        pageSource = pageSource,
        scope = coroutineScope
    )
    // This coroutine lives as long as coroutineScope, and cancelling the scope stops page loading.
    // Its Deferred is never awaited.
    coroutineScope.async {
        // collect over lastVisiblePosition and map to next page to be loaded
        val loadPageFlow = LoadPageFlow(
            pagesFlow = pagesFlow.flow,
            inputLastVisiblePosition = inputLastVisiblePosition
        ).flow
        // LoadPageFlow reads the flow this function returns, so loaded pages feed back into
        // deciding which page to load next.
        loadPageFlow.collect { inputLoadPage.emit(it) }
    }
    return pagesFlow.flow
}
