package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Emits the next page number of the last page when that page loaded successfully.
internal class NextPageFlow(
    private val upstream: Flow<ViewportAndPagesUpdates>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { (pagesList, _) ->
            val lastPageNextPage = (pagesList.list.last() as? PageState.Success)?.nextPage ?: return@collect
            collector.emit(lastPageNextPage)
        }
    }
}
