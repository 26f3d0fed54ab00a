/*
 * Lets the user swipe RecyclerView rows to the left to mark them for removal, drawing a gray strip
 * and a delete icon behind the row as it slides. Swiping is blocked for rows with no adapter
 * position and for rows the LegacySwipeDeleteListAdapter already reports as pending removal. A
 * finished swipe passes its position to that adapter's pendingRemoval. The drawables and the icon
 * margin are built on the first draw, and the initiated flag makes sure that happens only once.
 * The RecyclerView's adapter must be a LegacySwipeDeleteListAdapter, or the casts throw.
 */
package com.telvinor.android.activity.content.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.telvinor.android.R

import kotlin.ReplaceWith

/**
 * SimpleCallback(0, LEFT) allows no drag directions and only left swipes, which getSwipeDirs
 * narrows further for each row.
 */
@Deprecated(message = "This contains the old touch helper functionality", replaceWith = ReplaceWith("SwipeItemTouchHelper"))
class LegacySwipeItemTouchHelper(context: Context, recyclerView: RecyclerView) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    // region properties

    private var initiated = false

    /**
     * Kept because SimpleCallback.onSwiped receives no RecyclerView argument, yet onSwiped needs
     * the adapter.
     */
    internal var context: Context = context
    internal var recyclerView: RecyclerView = recyclerView

    /**
     * Reading these lateinit fields before init has run throws; only onChildDraw calls init.
     */
    private lateinit var background: Drawable
    private lateinit var deleteIcon: Drawable
    /**
     * Holds pixels, rounded from the margin_medium dimension, and is 0 until init runs.
     */
    private var deleteIconMargin: Int = 0

    // endregion


    private fun init() {
        background = ColorDrawable(ContextCompat.getColor(context, R.color.gray_border))
        // If VectorDrawableCompat.create returns null, this cast throws.
        deleteIcon = VectorDrawableCompat.create(context.resources, R.drawable.ic_swipe_delete, null) as Drawable
        deleteIconMargin = Math.round(context.resources.getDimension(R.dimen.margin_medium))
        initiated = true
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val position = viewHolder.adapterPosition
        val adapter = recyclerView.adapter as LegacySwipeDeleteListAdapter

        // Returning 0 disables the swipe, so a row already pending removal, or a holder that has
        // lost its position, cannot be swiped again; otherwise the constructor's LEFT direction
        // applies.
        return if (position == RecyclerView.NO_POSITION || adapter.isPendingRemoval(position)) 0 else super.getSwipeDirs(recyclerView,
                viewHolder)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder) = false

    /**
     * Hands the swiped position to the adapter; this class removes nothing itself.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        val swipedPosition = viewHolder.adapterPosition
        val adapter = this@LegacySwipeItemTouchHelper.recyclerView.adapter as LegacySwipeDeleteListAdapter
        adapter.pendingRemoval(swipedPosition)
    }

    /**
     * dX is negative during a left swipe, so the background spans from right + dX to right and
     * widens as the row slides; with dX = -120 on a row ending at 1080, it covers 960 to 1080.
     */
    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float,
                             dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView

        // A holder that is being removed or is unbound has no position, so nothing is drawn and
        // super's translation is skipped too.
        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        if (!initiated) {
            init()
        }

        // draw background
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)

        // draw delete icon
        val deleteIconPosition = getDeleteIconPosition(itemView, deleteIcon)
        deleteIcon.setBounds(deleteIconPosition.left, deleteIconPosition.top, deleteIconPosition.right, deleteIconPosition.bottom)
        deleteIcon.draw(c)

        // super applies dX and dY to the row view, which then renders over the background and icon
        // drawn here.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * The icon is anchored deleteIconMargin pixels from the row's right edge and centered
     * vertically, then its top is raised and its bottom extended by the density-scaled margin.
     */
    private fun getDeleteIconPosition(itemView: View, deleteIcon: Drawable): IconPosition {
        val itemHeight = itemView.bottom - itemView.top
        val intrinsicWidth = deleteIcon.intrinsicWidth
        val intrinsicHeight = deleteIcon.intrinsicWidth
        val densitiyIndependentMargin = getDensityIndependentMargin(deleteIconMargin)

        val deleteIconLeft = itemView.right - deleteIconMargin - intrinsicWidth
        val deleteIconRight = itemView.right - deleteIconMargin
        // Example: a row with top 0 and bottom 200, a 48 px icon, a 32 px margin and density 2
        // give a scaled margin of 16, top = 0 - 16 + 76 = 60 and bottom = 60 + 16 + 48 = 124.
        val deleteIconTop = itemView.top - densitiyIndependentMargin + (itemHeight - intrinsicHeight) / 2
        val deleteIconBottom = deleteIconTop + densitiyIndependentMargin + intrinsicHeight

        return IconPosition(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom)
    }

    /**
     * Divides the given pixel margin by the screen density.
     */
    private fun getDensityIndependentMargin(convertedMargin: Int): Int {
        // For example, 32 px at density 2.0 becomes 16, and Math.round turns the float quotient
        // back into an Int.
        val metrics = context.resources.displayMetrics
        return Math.round(convertedMargin / metrics.density)
    }

    // region inner types

    class IconPosition(val left: Int, val top: Int, val right: Int, val bottom: Int)

    // endregion
}
