/*
 * Shows category names as a horizontal row of selectable items and reports taps by adapter
 * position. The selected position is held in the adapter. Setting it rebinds the old and new rows,
 * and binding marks a row as selected when its position matches.
 */
package com.telvinor.android.activity.content

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R

class CategoryAdapter(
    private val onClick: (Int) -> Unit
) : ListAdapter<String, CategoryViewHolder>(diffUtil) {
    var selectedCategoryPosition: Int = 0
        set(value) {
            // Only the two affected rows are redrawn: moving from 2 to 5 notifies rows 2 and 5,
            // and setting the same value notifies that row twice. The default 0 marks the first
            // item.
            val prev = field
            field = value
            notifyItemChanged(prev)
            notifyItemChanged(value)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_horizontal_bar_item, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)

        holder.itemView.run {
            findViewById<TextView>(R.id.horizontalBarItemText).text = item
            isSelected = selectedCategoryPosition == position

            // The click reports the holder's current adapter position.
            setOnClickListener {
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) onClick.invoke(current)
            }
        }
    }
}
