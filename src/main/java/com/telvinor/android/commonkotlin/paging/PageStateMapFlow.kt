package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * Flow that maps each incoming page number to a new [SharedFlow] of [PageState] for that page.
 *
 * @param upstream Flow of the page numbers to create [PageState] flows for
 * @param owner A reference to the [PagesFlow] that this extension class is used in. It provides needed flows for building [PageState]
 *
 * @param R The type of data returned by the `api`
 * @param E The type of error returned by the `api`
 *
 */
internal class PageStateMapFlow<R, E> constructor(
    private val upstream: Flow<Int>,
    private val owner: PagesFlow<R, E>
) : Flow<SharedFlow<PageState<R, E>>> {
    override suspend fun collect(
        collector: FlowCollector<SharedFlow<PageState<R, E>>>
    ) {
        // Every incoming page number gets a new flow, even if that number was seen before; it loads
        // its page at once and again on each retry of that number.
        upstream.collect { page ->
            collector.emit(
                PageStateFlow(
                    owner.pageSource,
                    page,
                    PageLoadSignalFlow(
                        PageNumberFilter(
                            owner.inputRetry.onStart { emit(page) },
                            page
                        )
                    )
                ).states.shareIn(owner.scope, SharingStarted.Eagerly, 1)
            )
        }
    }
}
