/*
 * Forwards from upstream only the numbers equal to inputPage and drops every other value,
 * collecting upstream in the caller's coroutine.
 */
package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters pages by a specified [inputPage].
 *
 */
internal class PageNumberFilter(private val upstream: Flow<Int>, private val inputPage: Int) : Flow<Int> {
    override suspend fun collect(
        collector: FlowCollector<Int>
    ) {
        upstream.collect { page ->
            if (page == inputPage) {
                // Repeated matches are not removed: each arrival of the same number is emitted
                // again.
                collector.emit(page)
            }
        }
    }
}
