/*
 * Loads paged reviews for the selected restaurant and exposes items, network state and retry, all
 * following the latest selection.
 */
package app.reviews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.reviews3.ReviewsRepository

class RestaurantViewModel(private val repository: ReviewsRepository) : ViewModel() {

    private val restaurantName = MutableLiveData<String>()
    private val restaurantDetails = restaurantName.map { repository.getReviews(it!!) }

    /**
     * Returns false and changes nothing when the name is already selected; for example, selecting
     * "A" twice gives true, then false.
     */
    fun selectRestaurant(restaurant: String): Boolean = when (restaurantName.value) {
        restaurant -> false
        else -> {
            restaurantName.value = restaurant
            true
        }
    }

    val items = restaurantDetails.switchMap { it.pagedList }
    val summary = restaurantDetails.switchMap { it.networkState }

    fun retry() {
        // Does nothing until a restaurant is selected and its details have been mapped.
        restaurantDetails.value?.retry?.invoke()
    }
}
