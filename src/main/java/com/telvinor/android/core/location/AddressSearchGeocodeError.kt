package com.telvinor.android.core.location

import com.telvinor.android.repositories.service.RequestError

/**
 * Post a geocode [error] to the shared error LiveData.
 */
internal suspend fun AddressSearchViewModel.postGeocodeError(error: RequestError) {
    // postValue is used rather than setValue, so this may be called from any dispatcher.
    requestError.postValue(error)
}
