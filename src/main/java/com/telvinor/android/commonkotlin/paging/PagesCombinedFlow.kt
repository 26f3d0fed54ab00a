@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * A flow that emits the combined [PageState] of each loaded page, always with one entry per flow in [flows].
 *
 * @param flows A collection of [PageState] flows
 *
 * @param R The type of data returned by the `api`
 * @param E The type of error returned by the `api`
 *
 */
internal class PagesCombinedFlow<R, E>(private val flows: Array<Flow<PageState<R, E>>>) :
    Flow<Pages<R, E>> {
    override suspend fun collect(
        collector: FlowCollector<Pages<R, E>>
    ) {
        // combineInternal emits only after every flow has emitted once, then again on each new
        // value, so each Pages holds exactly one state per flow.
        collector.combineInternal(flows, { arrayOfNulls(flows.size) }) {
            // The array is copied into a list so later updates to it do not change an emitted
            // Pages.
            emit(Pages(it.toList()))
        }
    }
}
