package com.telvinor.android.commonkotlin.paging

/**
 * Pairs the loaded pages with the index of the latest visible item.
 */
private data class ViewportAndPagesUpdates<out R, out E>(
    val pages : Pages<R, E>,
    val latestVisibleItem: Int
)
