@file:JvmName("RestaurantAdapterKt")

package com.telvinor.restaurantlistui

import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.core.restaurantlist.RestaurantListCard

/**
 * Restaurants match by id; two non-restaurants both yield null ids and so always match. A Skeleton
 * old item matches any new item, letting skeletons turn into content rows.
 */
val diffUtilRestaurant = object : DiffUtil.ItemCallback<RestaurantListCard>() {

    override fun areItemsTheSame(
        oldItem: RestaurantListCard,
        newItem: RestaurantListCard,
    ): Boolean = (oldItem as? RestaurantListCard.Restaurant)?.id == (newItem as? RestaurantListCard.Restaurant)?.id || oldItem is RestaurantListCard.Skeleton

    override fun areContentsTheSame(
        oldItem: RestaurantListCard,
        newItem: RestaurantListCard,
    ): Boolean = oldItem == newItem
}
