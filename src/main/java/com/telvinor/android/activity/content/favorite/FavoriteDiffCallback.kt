package com.telvinor.android.activity.content.favorite

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.core.favorite.FavoriteViewModel.FavoriteListItem

/** Rows are the same item when their ids match (the address for a header, the favorite for a restaurant). */
internal val diffCallback = object : DiffUtil.ItemCallback<FavoriteListItem>() {
    override fun areItemsTheSame(oldItem: FavoriteListItem, newItem: FavoriteListItem) = oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: FavoriteListItem, newItem: FavoriteListItem) = oldItem == newItem
}
