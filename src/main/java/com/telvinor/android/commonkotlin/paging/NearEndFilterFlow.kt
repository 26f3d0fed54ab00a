/*
 * An update passes only when four things hold: the last page is a success, that page has a next
 * page, every loaded page succeeded, and the item total minus the latest visible item is below the
 * loader's position offset.
 */
package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Passes updates only when a next page exists and the visible item is close to the end of the loaded items.
internal class NearEndFilterFlow(
    private val upstream: Flow<ViewportAndPagesUpdates>,
    private val loadPageFlow: LoadPageFlow
) : Flow<ViewportAndPagesUpdates> {

    override suspend fun collect(collector: FlowCollector<ViewportAndPagesUpdates>) {
        upstream.collect { updates ->
            val newPagesList = updates.pages
            val latestVisibleItem = updates.latestVisibleItem
            val lastLoadedPageIsSuccess = newPagesList.list.lastOrNull() as? PageState.Success
            val nextPageExist = lastLoadedPageIsSuccess != null && lastLoadedPageIsSuccess.hasNextPage
            val allLoadedPagesAreSuccess = newPagesList.list.filterIsInstance<PageState.Success<*>>().size == newPagesList.list.size
            // Items are counted only when the update could pass; otherwise the total is 0, and the
            // check below repeats both conditions, so 0 never passes.
            val totalCountOfItems = if (nextPageExist && allLoadedPagesAreSuccess) {
                newPagesList.list.filterIsInstance<PageState.Success<*>>().fold(0) { acc, successPage ->
                    acc + successPage.countOfItems
                }
            } else {
                0
            }
            // Example: two successful pages of 20 items give a total of 40; with the latest
            // visible item at 35 and positionsOffset 10, 40 - 35 = 5 < 10, so the update is
            // emitted. An empty page list has no last page and never emits.
            val loadNextPageCellIsNearEndOfList = nextPageExist && allLoadedPagesAreSuccess && totalCountOfItems - latestVisibleItem < loadPageFlow.positionsOffset
            if (!loadNextPageCellIsNearEndOfList) return@collect
            collector.emit(updates)
        }
    }
}
