/*
 * Receives taps on search results, either with a restaurant id or with an id and a dishId.
 */
package com.telvinor.android.ui.util

interface SearchClickListener {

    fun onRestaurantItemClick(id: String)

    fun onDishItemClick(id: String, dishId: String)
}
