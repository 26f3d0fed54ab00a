/*
 * A RecyclerView divider decoration for the basket list that uses the basket divider drawable.
 * BasketItemChecks decides which rows keep the default divider offset and which get none.
 */
package app.menu.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.basket.presentation.BasketItemChecks
import app.resources13.DrawableRes
import menu.adapter.BasketAdapter

class BasketItemDecoration(
    context: Context,
    orientation: Int,
    private val basketDividerResolver: BasketItemChecks
) : DividerItemDecoration(context, orientation) {

    init {
        val resources = context.resources
        // The !! throws at construction if the drawable cannot be loaded.
        val basketDivider = ResourcesCompat.getDrawable(resources, DrawableRes.basket_divider_layer_list, context.theme)!!
        setDrawable(basketDivider)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        fun remove() = outRect.setEmpty()

        val position: Int = parent.getChildAdapterPosition(view)
        // This is null when the adapter is not a BasketAdapter, and the resolver checks receive
        // that null list.
        val list = (parent.adapter as? BasketAdapter)?.items
        // No divider below the last two rows or below rows that have details
        when {
            // Checked first, so a position the resolver rejects keeps the default offset before
            // the last-two-rows tests run. Example: with itemCount 5, positions 4 and 3 get an
            // empty offset.
            basketDividerResolver.isOutOfRange(list, position)-> super.getItemOffsets(outRect, view, parent, state)
            position == parent.adapter!!.itemCount - 1 -> remove()
            position == parent.adapter!!.itemCount - 2 -> remove()
            basketDividerResolver.hasDetails(list, position)-> remove()
            else-> super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
