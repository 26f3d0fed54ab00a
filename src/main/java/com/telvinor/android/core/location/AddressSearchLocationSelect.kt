package com.telvinor.android.core.location

import com.telvinor.android.repositories.location.model.Nominatim
import kotlinx.coroutines.withContext

/**
 * Convert a selected [Nominatim] suggestion to a [RestaurantListLocation] and publish it
 * (with [noLocationSelected] flipped to false) to the selection LiveData surfaces on the
 * Main dispatcher.
 */
internal suspend fun AddressSearchViewModel.selectLocation(nominatim: Nominatim) {
    val location = getRestaurantListLocation(nominatim) ?: return

    // Both posts run in one Main block so the flag flips to false just before the new location
    // arrives.
    withContext(dispatchers.main) {
        noLocationSelected.mutable().postValue(false)
        selectedRestaurantListLocation.mutable().postValue(location)
    }
}
