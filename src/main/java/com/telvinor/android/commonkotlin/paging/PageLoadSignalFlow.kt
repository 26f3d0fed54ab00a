package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Indicates that a new page should be loaded based on any incoming data from upstream.
 *
 */
internal class PageLoadSignalFlow(
    private val upstream: Flow<Int>
) : Flow<Unit> {
    override suspend fun collect(
        collector: FlowCollector<Unit>
    ) {
        upstream.collect {
            // The page number itself is discarded; only the fact that a value arrived matters.
            collector.emit(Unit)
        }
    }
}
