/*
 * Binds an empty-screen list item to an empty-state view by copying its title, message and button
 * text, sending button taps to the item's action, and setting a repeating tiled background.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.graphics.Shader
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsEmptyScreenBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.util.TileDrawable

class EmptyScreenViewHolder(
    private val binding: ItemOrderDetailsEmptyScreenBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.EmptyScreen) {
        with(binding.emptyStateView) {
            setTitle(item.title)
            setMessage(item.message)
            setButtonText(item.actionTitle)
            // The listener is replaced on each bind, so a recycled holder calls the action of the
            // item it was last bound to.
            setOnButtonClickListener {
                item.action.invoke()
            }
            // If the drawable cannot be loaded, the view keeps whatever background it already had.
            ContextCompat.getDrawable(context, R.drawable.history_order_foodtracker_background)?.let {
                background = TileDrawable(it, Shader.TileMode.REPEAT)
            }
        }
    }
}
