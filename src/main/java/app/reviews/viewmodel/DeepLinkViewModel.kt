/*
 * Runs an SEO restaurant lookup for each name passed to setSeoName and publishes the outcome as
 * LiveData, with any error reduced to Unit.
 */
package app.reviews.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.result.Result as Result2
import app.reviews3.SeoRestaurantRepository
import app.seo.SeoRestaurant

class DeepLinkViewModel(private val repository: SeoRestaurantRepository) : ViewModel() {

    private val seoNameSource = MutableLiveData<String>()

    val seoRestaurantResult: LiveData<Result2<Unit, SeoRestaurant>> =
        seoNameSource.switchMap {
            // switchMap builds a new block for each name, so observers follow only the latest
            // name's lookup.
            liveData {
                when (val result = repository.getSeoRestaurant(it)) {
                    is Result2.Success -> emit(Result2.Success(result.value))
                    is Result2.Error -> emit(Result2.Error(Unit))
                }
            }
        }

    fun setSeoName(seoName: String) {
        // Must run on the main thread, since it sets value directly.
        seoNameSource.value = seoName
    }

}
