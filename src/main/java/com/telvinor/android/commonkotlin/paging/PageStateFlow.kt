package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A new Loading then result pair is emitted for every Unit that transformSource sends. The same
 * page is fetched again each time.
 */
class PageStateFlow<out Result, out PageError>(
    private val pageSource: PageSource<Result, PageError>,
    private val page: Int,
    private val transformSource: Flow<Unit>,
) {
    // On every trigger, emits a loading state followed by the loaded page.
    val states = flow {
        transformSource.collect {
            emit(PageState.Loading(pageNumber = page))
            // The emitted state is whatever getPage returns, so it may be Success or Error.
            emit(pageSource.getPage(pageNumber = page))
        }
    }
}
