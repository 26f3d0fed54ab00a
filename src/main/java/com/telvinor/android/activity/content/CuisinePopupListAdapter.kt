/*
 * Lists cuisine choices in a popup, binding a name and a selection state for each row, and can
 * report which row is selected. getSelectedItemPosition walks the current list through the items
 * property and returns the first selected SelectAll or Cuisine entry.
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

class CuisinePopupListAdapter(
    private val onItemClickListener: OnCategoryClickListener
) : ListAdapter<CuisineListItem, CuisinePopupViewHolder>(cuisinePopupDiffCallback) {

    /**
     * Builds a new list from the current items on every access.
     */
    private val items get() = (0 until itemCount).map { getItem(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisinePopupViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cuisine_popup_list_item, parent, false)
        return CuisinePopupViewHolder(view)
    }

    override fun onBindViewHolder(holder: CuisinePopupViewHolder, position: Int) {
        val item = getItem(position)
        val popupCuisineName = holder.itemView.findViewById<TextView>(R.id.popupCuisineName)

        when (item) {
            is CuisineListItem.SelectAll -> popupCuisineName.setTranslatableText("restaurants", "header", "all_option_cuisines")
            is CuisineListItem.Cuisine -> {
                popupCuisineName.text = item.name
                popupCuisineName.tag = null
            }
            is CuisineListItem.ShowMoreButton, is CuisineListItem.Skeleton -> Unit
        }

        holder.itemView.isSelected = item.selected

        popupCuisineName.setTextColor(ContextCompat.getColorStateList(popupCuisineName.context, R.color.horizontal_bar_item_text_color))

        holder.itemView.setOnClickListener { onItemClickListener.invoke(item, position) }
    }

    /**
     * Example: for SelectAll unselected, Cuisine A unselected and Cuisine B selected, this returns
     * 2. Selected show-more or skeleton items are ignored, and an empty list or a list with no
     * selection returns 0, the same as a selected first row.
     */
    fun getSelectedItemPosition(): Int {
        items.forEachIndexed { index, cuisine ->
            when {
                cuisine is CuisineListItem.SelectAll && cuisine.selected -> return index
                cuisine is CuisineListItem.Cuisine && cuisine.selected -> return index
            }
        }

        return 0
    }
}
