/*
 * Publishes a user location built from the country's ISO code and the given location update, with
 * no geocoded address, on the address search view model.
 */
package com.telvinor.android.core.location

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.userlocation.UserLocationResult

internal class UpdateUserLocationUpdate(
    private val model: AddressSearchViewModel,
    private val country: Country,
    private val update: UserLocationResult
) {

    operator fun invoke() {
        with(model) {
            userLocationNominatim.mutable().value =
                UserLocationNominatim(country.isoCode, update, null)
        }
    }
}
