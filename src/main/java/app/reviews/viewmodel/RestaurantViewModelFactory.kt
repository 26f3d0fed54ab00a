/*
 * Builds RestaurantViewModel instances around one repository, ignoring the requested class and
 * casting to T.
 */
package app.reviews.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.reviews3.ReviewsRepository

class RestaurantViewModelFactory(private val repository: ReviewsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RestaurantViewModel(repository) as T
}
