/*
 * Plain holder; PhotographyRestaurantAdapter looks up views from itemView on each bind.
 */
package com.telvinor.restaurantlistui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PhotographyRestaurantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
