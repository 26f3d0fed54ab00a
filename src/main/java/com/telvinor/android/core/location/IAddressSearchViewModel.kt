/*
 * Declares the contract for an address search screen model. Callers push queries and permission
 * outcomes in through the methods, and watch results, the chosen location and errors through the
 * exposed live data.
 */
package com.telvinor.android.core.location

import androidx.lifecycle.MutableLiveData

import com.telvinor.android.core.IRxViewModel
import com.telvinor.android.core.location.model.INominatim
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.util.SingleLiveEvent

interface IAddressSearchViewModel : IRxViewModel {

    val requestError: MutableLiveData<RequestError>
    val autocompleteResult: MutableLiveData<List<INominatim>>
    val selectedLocation: MutableLiveData<INominatim>
    /**
     * Unit-typed events carry no payload; only the fact that they fired matters.
     */
    val noResult: SingleLiveEvent<Unit>
    val houseNumberRequired: SingleLiveEvent<Unit>
    val userLocationError: SingleLiveEvent<LocationError>
    val permissionRequired: SingleLiveEvent<Unit>

    fun predict(query: String)

    fun submit(query: String)

    fun getUserGeolocation()

    fun userGrantedLocationPermission()

    fun userDeniedLocationPermission()
}
