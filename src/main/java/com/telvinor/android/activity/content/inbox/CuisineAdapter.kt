/*
 * Shows each Cuisine as a horizontal bar row and keeps track of one selected cuisine and the
 * display language. Rows are diffed by id, and also by name for content. Changing the language
 * redraws every row. Changing the selection redraws only the old and new rows. submitList resets
 * the selection to CUISINE_ALL when the incoming list does not contain it.
 */
package com.telvinor.android.activity.content.inbox

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.repositories.config.country.Cuisine
import com.telvinor.android.repositories.enums.Language
import com.telvinor.android.ui.util.HorizontalBarViewHolder

val diffCallback = object : DiffUtil.ItemCallback<Cuisine>() {
    override fun areItemsTheSame(oldItem: Cuisine, newItem: Cuisine): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Cuisine, newItem: Cuisine): Boolean {
        // Comparing the name too means a renamed cuisine with the same id is rebound in place
        // rather than treated as a new item.
        return oldItem.id == newItem.id && oldItem.name == newItem.name
    }
}

class CuisineAdapter : ListAdapter<Cuisine, HorizontalBarViewHolder>(diffCallback) {
    var onItemClickListener: ((Cuisine) -> Unit)? = null

    var language: Language = Language.EN
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedCuisine: Cuisine = Cuisine.CUISINE_ALL
        set(value) {
            // Both indexes are looked up in the list shown now, before the field changes. Moving
            // the selection from index 0 to index 3 therefore rebinds rows 0 and 3 only.
            val oldIndex = items.indexOf(field)
            val newIndex = items.indexOf(value)
            field = value
            notifyItemChanged(oldIndex)
            notifyItemChanged(newIndex)
        }

    val selectedPosition: Int get() = items.indexOf(selectedCuisine)

    private val items: List<Cuisine>
        get() = (0 until itemCount).map { getItem(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalBarViewHolder {
        return HorizontalBarViewHolder(parent)
    }

    override fun onBindViewHolder(holder: HorizontalBarViewHolder, position: Int) {
        getItem(position).also { cuisine ->
            if (cuisine == Cuisine.CUISINE_ALL) {
                holder.setText(TextProvider.get(holder.itemView.context, R.string.restaurants_page, R.string.header_section, R.string.restaurant_header_all_option_cuisines))
            } else {
                // Falls back to the English name when the chosen language has no entry.
                holder.setText(cuisine.name[language] ?: cuisine.name[Language.EN])
            }

            holder.setSelected(cuisine == selectedCuisine)

            holder.itemView.setOnClickListener {
                onItemClickListener?.invoke(cuisine)
            }
        }
    }

    override fun submitList(list: List<Cuisine>?) {
        // A null list, or one without the current selection, resets it to CUISINE_ALL. This runs
        // before super.submitList so the setter's index lookups use the list still displayed.
        if (list?.contains(selectedCuisine) != true) {
            selectedCuisine = Cuisine.CUISINE_ALL
        }
        super.submitList(list)
    }
}
