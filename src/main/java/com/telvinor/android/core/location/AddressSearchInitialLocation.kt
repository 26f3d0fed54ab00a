package com.telvinor.android.core.location

import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.country.getMacroState
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userlocation.UserLocationResult
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Map a successful reverse-geocode [reverseGeocodeResponse] to a [UserLocationNominatim]
 * for [country], or surface [unsupportedCountry] when the resolved country is unsupported.
 * A failed request surfaces [unsupportedCountry] plus its [requestError].
 *
 * Mutates [userLocationSuccessful] to true on the supported-country happy path. Sets
 * [selectedInitialLocation] to true once that location has been posted.
 */
internal suspend fun AddressSearchViewModel.loadInitialLocation(
    reverseGeocodeResponse: RequestResponse<ReverseGeocodeResult>,
    userLocationSuccessful: Ref.BooleanRef,
    country: Country,
    locationResult: UserLocationResult,
    selectedInitialLocation: Ref.BooleanRef
) {
    reverseGeocodeResponse.successBody?.run {
        // The reverse-geocoded country code is uppercased and mapped through getMacroState before
        // it is matched against the uppercased isoCode values, so a case difference never blocks a
        // match.
        val supportedCountry = this.country?.uppercase(Locale.getDefault())?.let { countryCode ->
            countryList?.firstOrNull {
                it.isoCode.uppercase(Locale.getDefault()) == country.getMacroState(countryCode)
            }?.isoCode
        }

        // A null countryList or an unmatched code lands in the else branch and reports the country
        // as unsupported.
        if (supportedCountry != null) {
            userLocationSuccessful.element = true
            this@loadInitialLocation.selectedLocation.mutable().postValue(
                UserLocationNominatim(this.country
                    ?: country.isoCode, locationResult, this)
            )
            selectedInitialLocation.element = true
        } else {
            unsupportedCountry.postValue(Unit)
        }
    }
    // This runs independently of the success block, so a response carrying both a body and an
    // error can post to both paths.
    reverseGeocodeResponse.requestError?.run {
        unsupportedCountry.postValue(Unit)
        requestError.postValue(this)
    }
}
