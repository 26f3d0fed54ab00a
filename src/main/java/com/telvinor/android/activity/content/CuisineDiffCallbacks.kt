package com.telvinor.android.activity.content

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.core.restaurantlist.CuisineListItem

/** Cuisines are the same row when their ids match; the other rows when they are of the same kind. */
private fun isSameCuisineRow(oldItem: CuisineListItem, newItem: CuisineListItem) = when {
    oldItem is CuisineListItem.Cuisine && newItem is CuisineListItem.Cuisine -> oldItem.id == newItem.id
    else -> oldItem::class == newItem::class
}

val diffCallback = object : DiffUtil.ItemCallback<CuisineListItem>() {
    override fun areItemsTheSame(oldItem: CuisineListItem, newItem: CuisineListItem) = isSameCuisineRow(oldItem, newItem)

    override fun areContentsTheSame(oldItem: CuisineListItem, newItem: CuisineListItem) = oldItem == newItem
}

val cuisinePopupDiffCallback = object : DiffUtil.ItemCallback<CuisineListItem>() {
    override fun areItemsTheSame(oldItem: CuisineListItem, newItem: CuisineListItem) = isSameCuisineRow(oldItem, newItem)

    override fun areContentsTheSame(oldItem: CuisineListItem, newItem: CuisineListItem) = oldItem == newItem
}
