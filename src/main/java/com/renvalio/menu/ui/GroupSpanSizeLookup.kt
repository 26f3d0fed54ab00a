package com.renvalio.menu.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Determines the span size for different item types in the grid layout
 */
internal class GroupSpanSizeLookup(
    val view: RecyclerView,
    val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // With no adapter, the view type is null and the item spans the full row.
        val viewType = view.adapter?.getItemViewType(position)
        // Items of view types 5 and 3 take a single span, all others take spanCount
        return if (viewType == 5 || viewType == 3) 1
        else spanCount
    }
}
