/*
 * Keeps the list scrolled to its first item while its contents change. Each of the three
 * item-change callbacks first runs the normal LinearLayoutManager handling, then calls scrollUp,
 * which jumps back to position 0 unless item 0 is already the first visible one.
 */
package com.telvinor.android.activity.content.menu.search

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class CardMenuSearchLockableLayoutManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {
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

    private fun scrollUp(view: RecyclerView) {
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no child is laid
        // out, which also differs from 0, so an empty list still gets a scrollToPosition(0)
        // request.
        if (findFirstVisibleItemPosition() != 0) {
            view.scrollToPosition(0)
        }
    }
}
