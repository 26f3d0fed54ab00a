/*
 * Binds cuisine filter items to a horizontal bar, giving each item kind its own text and colour
 * and giving skeleton items their own layout. getItemViewType returns a layout resource id, which
 * onCreateViewHolder inflates directly. Every tap hands the item and its bind-time position to the
 * listener.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.R
import com.telvinor.android.core.restaurantlist.CuisineListItem
import com.telvinor.android.ui.widget.setTranslatableText

/**
 * Click callback shared by both cuisine adapters.
 */
typealias OnCategoryClickListener = (item: CuisineListItem, position: Int) -> Unit

class CuisineAdapter(
    private val onItemClickListener: OnCategoryClickListener
) : ListAdapter<CuisineListItem, CuisineViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisineViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return CuisineViewHolder(view)
    }

    override fun onBindViewHolder(holder: CuisineViewHolder, position: Int) {
        val item = getItem(position)
        val textView = holder.itemView.findViewById<TextView>(R.id.horizontalBarItemText)

        holder.itemView.run {
            isSelected = item.selected
        }

        // Each branch sets its own text colour, so a recycled view does not keep the fixed orange
        // of a show-more row; skeleton rows leave the text view untouched.
        when (item) {
            is CuisineListItem.ShowMoreButton -> {
                textView.setTranslatableText("restaurants", "categories_filter", "show_more")
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.jet_digital_orange))
            }
            is CuisineListItem.SelectAll -> {
                textView.setTranslatableText("restaurants", "header", "all_option_cuisines")
                textView.setTextColor(ContextCompat.getColorStateList(textView.context, R.color.horizontal_bar_item_text_color))
            }
            is CuisineListItem.Cuisine -> {
                textView.text = item.name
                // Clears any tag left on the view by an earlier binding.
                textView.tag = null
                textView.setTextColor(ContextCompat.getColorStateList(textView.context, R.color.horizontal_bar_item_text_color))
            }
            is CuisineListItem.Skeleton -> Unit
        }

        // The position is captured at bind time, not read when the tap happens.
        holder.itemView.setOnClickListener { onItemClickListener.invoke(item, position) }
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CuisineListItem.Skeleton -> R.layout.row_cuisine_item_skeleton
        else -> R.layout.row_horizontal_bar_item
    }
}
