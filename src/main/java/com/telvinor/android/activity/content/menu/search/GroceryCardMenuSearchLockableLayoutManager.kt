/*
 * Grid layout manager for grocery search results that returns the list to its top after every
 * adapter change. The added, updated and removed callbacks each run the parent first and then
 * scrollUp, which jumps to position 0 unless the first visible item is already position 0.
 */
package com.telvinor.android.activity.content.menu.search

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.menu.utils.GroceryGridLayoutManager

class GroceryCardMenuSearchLockableLayoutManager(
    context: Context,
    columnWidth: Int
) : GroceryGridLayoutManager(context, columnWidth) {

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        scrollUp(recyclerView)
    }

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount, payload)
        scrollUp(recyclerView)
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        scrollUp(recyclerView)
    }

    // Keeps the list pinned to its first item whenever the content changes
    private fun scrollUp(view: RecyclerView) {
        // The check avoids issuing a scroll when the top item already shows.
        if (findFirstVisibleItemPosition() != 0) view.scrollToPosition(0)
    }
}
