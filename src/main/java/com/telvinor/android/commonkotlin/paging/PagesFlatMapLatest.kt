package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the given [pageStates] combined into [Pages] and emits them into this collector.
 *
 * Used as the transform of a `flatMapLatest` in [PagesFlow], so a new list of page flows replaces the previous collection.
 *
 * @param pageStates A collection of [PageState] flows
 *
 * @param R The type of data returned by the `api`
 * @param E The type of error returned by the `api`
 *
 */
suspend fun <R, E> FlowCollector<Pages<R, E>>.collectLatestPages(
    pageStates: List<Flow<PageState<R, E>>>
) {
    // The list is copied into an array, so later changes to pageStates do not affect this
    // combination.
    PagesCombinedFlow(pageStates.toList().toTypedArray()).collect(this)
}
