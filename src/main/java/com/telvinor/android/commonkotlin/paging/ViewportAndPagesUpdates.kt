package com.telvinor.android.commonkotlin.paging

/**
 * Pairs the loaded pages with the index of the latest visible item.
 */
internal data class ViewportAndPagesUpdates(
    val pages : Pages<*, *>,
    val latestVisibleItem: Int
)
