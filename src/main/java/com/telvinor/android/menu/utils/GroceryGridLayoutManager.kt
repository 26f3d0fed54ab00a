package com.telvinor.android.menu.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Span count follows the available width, with columnWidth as the minimum cell width. Example:
 * 1000 px of content and columnWidth 300 give 3 spans.
 */
open class GroceryGridLayoutManager(
    context: Context,
    private val columnWidth: Int
) : GridLayoutManager(
    context,
    1
) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // A columnWidth of zero or less leaves the span count untouched, which also avoids
        // dividing by zero.
        if (columnWidth > 0) {
            spanCount = if (orientation == VERTICAL) {
                val totalSpace = width - paddingLeft - paddingRight
                // Integer division drops the remainder. A width narrower than columnWidth, or 0
                // before measurement, gives 0, so at least one span is kept.
                val calculatedSpanCount = totalSpace / columnWidth
                calculatedSpanCount.coerceIn(1, MAX_SPAN_COUNT)
            } else {
                MAX_SPAN_COUNT
            }
        }
        // The span count has to be set before the superclass lays out children, so that this pass
        // uses it.
        super.onLayoutChildren(recycler, state)
    }

    companion object {
        const val MAX_SPAN_COUNT = 3
    }
}
