package com.telvinor.restaurantlistui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds only the inflated row view; the adapter looks its views up on each bind.
 */
class RestaurantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
