/*
 * When invoked, replaces the address search view model's published user location with only the
 * given country's ISO code, leaving the update and address empty.
 */
package com.telvinor.android.core.location

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.location.model.UserLocationNominatim

internal class UpdateUserLocationCountry(
    private val country: Country,
    private val model: AddressSearchViewModel
) {

    operator fun invoke() {
        with(model) {
            userLocationNominatim.mutable().value = UserLocationNominatim(country.isoCode, null, null)
        }
    }
}
