/*
 * A vertical LinearLayoutManager with two switches set by callers: clearing scrollEnabled stops
 * vertical scrolling, and setting scrollUpOnChange jumps the list back to position 0 whenever
 * items are reported updated.
 */
package com.telvinor.android.activity.content

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HeaderScrollerLayoutManager(context: Context) : LinearLayoutManager(context) {

    var scrollEnabled = true
    var scrollUpOnChange = false

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun onItemsUpdated(
        recyclerView: RecyclerView,
        positionStart: Int,
        itemCount: Int
    ) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount)

        if (scrollUpOnChange && findFirstVisibleItemPosition() != 0) {
            recyclerView.scrollToPosition(0)
        }

    }
}
