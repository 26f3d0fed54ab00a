/*
 * Shows a fixed list of placeholder restaurant rows that carry no data, each inflated from the
 * same skeleton layout.
 */
package com.telvinor.restaurantlistui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class RestaurantSkeletonAdapter : RecyclerView.Adapter<RestaurantSkeletonAdapter.RestaurantSkeletonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantSkeletonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val inflatedView = inflater.inflate(R.layout.row_restaurant_skeleton, parent, false)
        return RestaurantSkeletonViewHolder(inflatedView)
    }

    /**
     * The count is constant, so the list always shows fifteen skeleton rows.
     */
    override fun getItemCount() = 15

    /**
     * No-op function as the item does not have data
     */
    override fun onBindViewHolder(holder: RestaurantSkeletonViewHolder, position: Int) {
    }

    class RestaurantSkeletonViewHolder(inflatedView: View) : RecyclerView.ViewHolder(inflatedView)
}
