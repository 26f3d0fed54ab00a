/*
 * Shows dine-in restaurants in a RecyclerView. ListAdapter diffs each submitted list with
 * dineInDiffUtil, and every row inflates row_dine_in. Binding copies the item's images, name and
 * rating into the row's DineInCard and sets a click listener that passes a position and item to
 * onClick.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.widget.DineInCard
import com.telvinor.android.uimodel.DineInRestaurantListItem

internal class DineInAdapter(
    private val onClick: (Int, DineInRestaurantListItem) -> Unit,
) : ListAdapter<DineInRestaurantListItem, DineInViewHolder>(dineInDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DineInViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing attachToRoot false lets RecyclerView attach the row view itself when it adds the
        // row.
        val view = inflater.inflate(R.layout.row_dine_in, parent, false)
        return DineInViewHolder(view)
    }

    override fun onBindViewHolder(holder: DineInViewHolder, position: Int) {
        val restaurant = getItem(position) ?: return
        holder.itemView.findViewById<DineInCard>(R.id.dineInCard).apply {
            headerImage = restaurant.headerImageUrl
            restaurantLogoImage = restaurant.logoImageUrl
            restaurantName = restaurant.name
            rating = restaurant.ratingStars
            ratingText = restaurant.ratingText
        }
        // The listener reads the holder's current position and item at click time, so a move
        // without a rebind still reports the row's present position.
        holder.itemView.setOnClickListener {
            val current = holder.adapterPosition
            // A holder that was removed or is not yet laid out reports NO_POSITION, so its click
            // is dropped instead of being passed to getItem.
            if (current != RecyclerView.NO_POSITION) onClick(current, getItem(current))
        }
    }

}
