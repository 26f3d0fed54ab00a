package com.telvinor.android.ui.util

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.adapter.SwipeableHolder
import kotlin.math.abs

/**
 * Swipe-to-delete for lists of SwipeableHolder rows: the row's swipeable view follows the finger,
 * the listener is told how far it is dragged and which row was swiped away.
 */
class SwipeableItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: RecyclerItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
        fun onDragging(viewHolder: RecyclerView.ViewHolder, position: Int, offset: Float)
        fun isItemSwipeable(position: Int): Boolean
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.adapterPosition
        return if (position == RecyclerView.NO_POSITION || !listener.isItemSwipeable(position)) 0
        else super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val holder = viewHolder as? SwipeableHolder
            ?: return super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        getDefaultUIUtil().onDraw(c, recyclerView, holder.swipeableView, dX, dY, actionState, isCurrentlyActive)
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            listener.onDragging(viewHolder, viewHolder.adapterPosition, abs(dX))
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as? SwipeableHolder ?: return super.clearView(recyclerView, viewHolder)
        getDefaultUIUtil().clearView(holder.swipeableView)
    }
}
