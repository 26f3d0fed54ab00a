/*
 * Builds DeepLinkViewModel instances around one repository, ignoring the requested class and
 * casting the result to T.
 */
package app.reviews.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.reviews3.SeoRestaurantRepository

class DeepLinkViewModelFactory(private val repository: SeoRestaurantRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DeepLinkViewModel(repository) as T
}
