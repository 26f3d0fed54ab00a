/*
 * Applies a reverse-geocode response to the address search view model. A successful body replaces
 * the published user location with the geocoded address and the location update, and a request
 * error is posted to the view model separately.
 */
package com.telvinor.android.core.location

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userlocation.UserLocationResult

internal class UpdateUserLocationResponse(
    private val model: AddressSearchViewModel,
    private val country: Country,
    private val update: UserLocationResult,
    private val response: RequestResponse<ReverseGeocodeResult>
) {

    operator fun invoke() {
        response.successBody?.let { address ->
            with(model) {
                // The geocoded country wins over the selected one when present
                userLocationNominatim.mutable().value =
                    UserLocationNominatim(
                        address.country ?: country.isoCode,
                        update,
                        address
                    )
            }
        }

        // Checked independently of the body, so a response carrying both a body and an error
        // updates the location and also posts the error.
        response.requestError?.let { model.requestError.postValue(it) }
    }
}
