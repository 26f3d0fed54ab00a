package com.telvinor.android.ui.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.row_horizontal_bar_item.view.*

/**
 * Viewholder that inflates the row_horizontal_bar_item and sets the text and selected appearance.
 */
class HorizontalBarViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.row_horizontal_bar_item,
        parent,
        false
    )
) {
    /**
     * Set the text of the item both selected and unselected
     */
    fun setText(text: String?) {
        // Both text views hold the same text so switching selection only toggles visibility.
        itemView.cuisineSelectedText.text = text
        itemView.cuisineUnselectedText.text = text
    }

    /**
     * Make the text appear selected, or not selected
     */
    fun setSelected(selected: Boolean) {
        // INVISIBLE rather than GONE keeps both views laid out, so the row width does not change
        // when selection flips.
        itemView.cuisineSelectedText.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        itemView.cuisineUnselectedText.visibility = if (selected) View.INVISIBLE else View.VISIBLE
    }
}
