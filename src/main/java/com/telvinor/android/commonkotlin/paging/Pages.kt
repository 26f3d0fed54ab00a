package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The pages asked for so far, in order, each loading, loaded or failed.
 */
data class Pages<out R, out E>(val list: List<PageState<R, E>>) {
    /** The first page is loading again (a refresh), failed, or loaded. */
    val isRefreshing: Boolean get() = list.firstOrNull() is PageState.Loading
    val isRefreshError: Boolean get() = list.firstOrNull() is PageState.Error
    val isSuccess: Boolean get() = list.firstOrNull() is PageState.Success
}

/**
 * A loaded page with its payload mapped by f; a loading or failed page as it is.
 */
fun <R, E, R1> PageState<R, E>.mapSuccess(f: (R) -> R1): PageState<R1, E> = when (this) {
    is PageState.Success -> PageState.Success(pageNumber, f(page), totalPages, countOfItems, nextPage)
    is PageState.Loading -> this
    is PageState.Error -> this
}

/**
 * Each page is mapped on its own, so page order and the error or non-success pages carry over
 * unchanged; only success payloads go through f.
 */
fun <R, E, R1> Pages<R, E>.mapSuccessPages(
    f: (R) -> R1
): Pages<R1, E> = Pages(list.map { state: PageState<R, E> ->
    state.mapSuccess(f)
})

fun <R, E, R1> Flow<Pages<R, E>>.mapSuccessPages(
    f: (R) -> R1
): Flow<Pages<R1, E>> = map { it.mapSuccessPages(f) }
