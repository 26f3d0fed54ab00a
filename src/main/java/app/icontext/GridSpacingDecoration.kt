/*
 * Adds horizontal spacing to every RecyclerView item: the grid_4 size on both sides, except that
 * the item at adapter position 0 gets the wider grid_16 on its left.
 */
package app.icontext

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res2.DimenResources

class GridSpacingDecoration(private val resources: Resources) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val horizontalSpacing = resources.getDimensionPixelSize(DimenResources.grid_4)
        val startMargin = resources.getDimensionPixelSize(DimenResources.grid_16)

        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing

        // A view with no adapter position gets -1 here and keeps the normal spacing.
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.left = startMargin
    }
}
