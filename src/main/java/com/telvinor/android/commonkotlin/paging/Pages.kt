package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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
