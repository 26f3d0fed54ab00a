/*
 * Gives certain RecyclerView rows equal left and right insets sized as a fraction of the list's
 * width, read from the left_margin_percentage resource; other view types get no offsets from this
 * decoration.
 */
package app.icontext

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.DimenRes

class PercentMarginDecoration(private val resources: Resources) : RecyclerView.ItemDecoration() {

    // View types that get side margins as a percentage of the list width
    private fun isFullWidthViewType(viewType: Int?) =
        listOf(
            2,
            3,
            4,
            6,
            7,
            8,
            10
        ).contains(viewType)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // Views with no adapter position (-1) get no insets.
        if (position < 0) return

        // With no adapter this is null, which matches no listed type, so no insets are set.
        val viewType = parent.adapter?.getItemViewType(position)

        if (isFullWidthViewType(viewType)) {
            val value = TypedValue()
            // The value is read as a float fraction; e.g. 0.05 on a 1080 px wide list gives 54 px
            // on each side.
            resources.getValue(DimenRes.left_margin_percentage, value, true)
            val percentage = value.float
            outRect.left = (parent.width * percentage).toInt()
            outRect.right = (parent.width * percentage).toInt()
        }


    }
}
