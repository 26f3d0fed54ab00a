/*
 * distinct drops any value equal to one already seen; foldToList emits the running list of all
 * values received so far.
 */
package com.telvinor.android.commonkotlin.paging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.distinct(): Flow<T> = flow {
    val past = mutableSetOf<T>()

    collect {
        val addedToSet = past.add(it)

        if (addedToSet) {
            emit(it)
        }
    }
}

fun <T> Flow<T>.foldToList(): Flow<List<T>> = flow {
    val accumulator = mutableListOf<T>()
    collect {
        accumulator.add(it)
        // Every emission hands out the same growing list object, not a snapshot.
        emit(accumulator)
    }
}
