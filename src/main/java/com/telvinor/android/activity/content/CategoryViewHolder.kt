package com.telvinor.android.activity.content

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Plain holder; the adapter finds its views during binding.
 */
class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** Category names are their own identity. */
val diffUtil = object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
