package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * The pages of [pageSource]: the first page at once, then each page number that [inputLoadPage] asks
 * for, once each; a number on [inputRetry] loads that page again. Shared in [scope].
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class PagesFlow<R, E>(
    val inputRetry: Flow<Int>,
    inputLoadPage: Flow<Int>,
    val pageSource: PageSource<R, E>,
    val scope: CoroutineScope
) {
    val flow: Flow<Pages<R, E>> = PageStateMapFlow(inputLoadPage.onStart { emit(FIRST_PAGE) }.distinct(), this)
        .foldToList()
        .flatMapLatest { pageStates -> flow<Pages<R, E>> { collectLatestPages(pageStates) } }
        .shareIn(scope, SharingStarted.Eagerly, 1)

    companion object {
        const val FIRST_PAGE = 1
    }
}
