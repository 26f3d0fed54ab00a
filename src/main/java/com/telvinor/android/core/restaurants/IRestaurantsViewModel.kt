/*
 * Declares the state a restaurants screen observes and the commands that change it, as a view
 * model contract extending IRxViewModel. All state is exposed as read-only LiveData, so observers
 * only read it and change it through the reset and update methods.
 */
package com.telvinor.android.core.restaurants

import androidx.lifecycle.LiveData
import com.telvinor.android.core.IRxViewModel
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.cuisine.Cuisine
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.repositories.service.RequestError

interface IRestaurantsViewModel : IRxViewModel {

    enum class EmptyState {
        NONE,
        NO_LOCATION,
        NO_REQUEST_RESULTS,
        NO_FILTER_RESULTS
    }

    val isLoading: LiveData<Boolean>
    val requestError: LiveData<RequestError?>
    val restaurants: LiveData<RestaurantList?>
    val filteredRestaurants: LiveData<RestaurantList?>
    val emptyState: LiveData<EmptyState?>
    val orderMode: LiveData<OrderMode>
    val sortingValue: LiveData<SortingValue?>
    /**
     * Holds a Cuisine or null; updateValnoVio is its matching setter and also accepts null.
     */
    val valnoVio: LiveData<Cuisine?>
    val currentCountry: LiveData<Country?>
    val emergencyMessage: LiveData<EmergencyMessage?>

    /**
     * Has no parameters, so the implementation decides which of the filter values below go back to
     * their defaults.
     */
    fun resetFilters()
    fun updateOrderMode(orderMode: OrderMode)
    fun updateValnoVio(cuisine: Cuisine?)
    fun updateSortingValue(sortingValue: SortingValue?)
}
