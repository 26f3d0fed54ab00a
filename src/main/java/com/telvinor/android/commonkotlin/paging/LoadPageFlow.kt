package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The next page to load: the last page's next page, once the latest visible item of
 * [inputLastVisiblePosition] is fewer than [positionsOffset] items from the end of [pagesFlow]'s items.
 */
internal class LoadPageFlow(
    pagesFlow: Flow<Pages<*, *>>,
    inputLastVisiblePosition: Flow<Int>
) {
    val positionsOffset = POSITIONS_OFFSET

    val flow: Flow<Int> = NextPageFlow(NearEndFilterFlow(combine(pagesFlow, inputLastVisiblePosition, ::ViewportAndPagesUpdates), this))

    companion object {
        const val POSITIONS_OFFSET = 10
    }
}
