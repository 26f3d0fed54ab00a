package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.telvinor.android.ui.widget.DineInCard
import com.telvinor.android.uimodel.DineInRestaurantListItem

/**
 * Shows dine-in restaurant cards; list diffing uses dineInDiffUtil, so item identity rules live
 * there.
 */
internal class DineInAdapter(
    private val onClick: (Int, DineInRestaurantListItem) -> Unit,
) : ListAdapter<DineInRestaurantListItem, DineInViewHolder>(dineInDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DineInViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_dine_in, parent, false)
        return DineInViewHolder(view)
    }

    override fun onBindViewHolder(holder: DineInViewHolder, position: Int) {
        // Skips binding when the item at this position is null.
        val restaurant = getItem(position) ?: return
        holder.itemView.findViewById<DineInCard>(R.id.dineInCard).apply {
            headerImage = restaurant.headerImageUrl
            restaurantLogoImage = restaurant.logoImageUrl
            restaurantName = restaurant.name
            rating = restaurant.ratingStars
            ratingText = restaurant.ratingText
        }
        // The listener captures the bind-time position and item, so a move without a rebind
        // reports the old position.
        holder.itemView.setOnClickListener {
            onClick(position, restaurant)
        }
    }

}
