package com.telvinor.android.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of a swipe-to-delete list: the views SwipeableListAdapter moves and reveals while it is dragged.
 */
abstract class SwipeableHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract val swipeableViewChild: View
    abstract val swipeableView: View
    abstract val deleteIcon: View
    abstract val backgroundViewActivated: View
}
