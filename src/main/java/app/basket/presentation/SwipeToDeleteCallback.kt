/*
 * Lets basket item rows be swiped toward the start edge. While a row moves, it draws a theme
 * error-coloured background with a trash icon behind it. When a swipe finishes, it reports the
 * row's adapter position to onSwipedListener. The background and icon drawables are created once
 * at construction and reused on every draw. onMove returns false, so rows are never reordered.
 */
package app.basket.presentation

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.icons.IconFactory
import app.res2.DimenResources
import app.res2.DrawableIds
import app.res2.ThemeAttributes
import io.resolveAttributeResourceId
import menu.viewholder.BasketItemViewHolder

class SwipeToDeleteCallback(
    private val context: Context,
    private val resources: Resources,
    private val iconographyFormatFactory: IconFactory,
    private val onSwipedListener: (Int) -> Unit
) : ItemTouchHelper.Callback() {

    private val trashBackground = ColorDrawable(
        ContextCompat.getColor(context, context.resolveAttributeResourceId(ThemeAttributes.jetColorSupportError)))

    private val trashIcon = iconographyFormatFactory.getDrawable(
        DrawableIds.ic_pie_functionality_trash,
        IconFactory.IconSize.MEDIUM,
        context.resolveAttributeResourceId(ThemeAttributes.jetColorInteractiveLight),
        context)
    private var iconMarginPx = resources.getDimensionPixelSize(DimenResources.grid_16)

    /**
     * START is given as both the drag and the swipe direction. Holders other than
     * BasketItemViewHolder get 0, so they cannot be dragged or swiped.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is BasketItemViewHolder) {
            makeMovementFlags(ItemTouchHelper.START, ItemTouchHelper.START)
        } else {
            0
        }

    override fun onChildDraw(canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // The default implementation translates the row by dX. This callback runs as an item
        // decoration drawn beneath the children, so what is painted below ends up behind the row.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        // Nothing is drawn for a row that has no adapter position, such as one being removed.
        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        val itemView = viewHolder.itemView
        trashBackground.setBounds(itemView.left, itemView.top, itemView.right, itemView.bottom)
        // The bounds come from the row's layout edges, not its translation, so the background
        // fills the whole row area.
        canvas.clipRect(itemView.left, itemView.top, itemView.right, itemView.bottom)
        trashBackground.draw(canvas)

        // This is the vertical margin, not a height. For a 120 px row and a 48 px icon, (120 - 48)
        // / 2 = 36, so the icon spans top + 36 to bottom - 36 and is centred vertically. Its right
        // edge sits iconMarginPx in from the row's right edge.
        val itemHeight = (itemView.bottom - itemView.top - trashIcon.intrinsicHeight) / 2
        trashIcon.setBounds(itemView.right - (iconMarginPx + trashIcon.intrinsicWidth),
            itemView.top + itemHeight,
            itemView.right - iconMarginPx,
            itemView.bottom - itemHeight)

        trashIcon.draw(canvas)

    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Only the position is passed on; this callback removes nothing itself.
        onSwipedListener.invoke(viewHolder.adapterPosition)
    }
}
