/*
 * Turns a latitude/longitude pair into a restaurant-list location by reverse geocoding it through
 * the repository for the configured country. execute reads the country and language from
 * ConfigRepository, builds ReverseGeocodeParams with a key taken from the country's autocomplete
 * config or the injected fallback, and hands the repository response to processResponse.
 * processResponse rejects addresses whose country is missing from the configured country list,
 * then builds a display string and a location whose concrete type depends on whether the country
 * is polygon-only. Every failure comes back as Result.Error carrying one of the companion
 * messages.
 */
package com.telvinor.android.usecase

import android.location.Location
import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeParams
import com.telvinor.android.repositories.googleplaces.model.ReverseGeocodeResult
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import com.telvinor.android.repositories.location.model.PostcodeRestaurantListLocation
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.UserLocationNominatim
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result
import javax.inject.Inject

open class GetReverseGeocodeResult @Inject constructor(
    private val configRepository: ConfigRepository,
    private val reverseGeocodeRepository: ReverseGeocodeRepository,
    private val googleApiKeyFallback: String
) : ResultUseCase<GetReverseGeocodeResult.Parameters, GetReverseGeocodeResult.ReverseGeocodeResponse>() {

    override suspend fun execute(parameters: Parameters): Result<ReverseGeocodeResponse> {
        // With no configured country the use case fails before any request is made.
        val country = configRepository.country ?: return Result.Error("Could not fetch country")

        val currentLanguage = configRepository.currentLanguage.iso
        val latitude = parameters.latitude
        val longitude = parameters.longitude
        return processResponse(
            reverseGeocodeResponse = reverseGeocodeRepository.get(
                country,
                ReverseGeocodeParams(
                    key = getGoogleKey(),
                    latitude = latitude,
                    longitude = longitude,
                    languageCode = currentLanguage,
                    countryInternalCode = country.countryInternalCode
                )
            ),
            latitude = latitude,
            longitude = longitude,
            country = country
        )
    }

    /**
     * Reads the country from the repository again rather than reusing execute's local value, and
     * uses the injected key whenever the country, its autocomplete info or the Google autocomplete
     * key is absent.
     */
    private fun getGoogleKey(): String {
        return configRepository.country?.autocompleteInfo?.googleAutocomplete?.key ?: googleApiKeyFallback
    }

    /**
     * A null successBody yields ERROR_INVALID_ADDRESS, and a body whose country fails
     * isInTakeawayCountry yields ERROR_NOT_TAKEAWAY_COUNTRY, so the two messages separate a failed
     * lookup from an unsupported country.
     */
    private fun processResponse(
        reverseGeocodeResponse: RequestResponse<ReverseGeocodeResult>,
        latitude: Double,
        longitude: Double,
        country: Country
    ): Result<ReverseGeocodeResponse> =
        reverseGeocodeResponse.successBody?.let { address ->
            if (isInTakeawayCountry(address)) {
                val formattedAddress = getFormattedAddress(address)
                // Outside polygon-only countries a missing postcode makes the whole result null, so the
                // outer elvis turns it into ERROR_INVALID_ADDRESS even though the country check passed.
                (address.postcode ?: "".takeIf { country.isPolygonOnly() })?.let { postcode ->
                    Result.Success(
                        ReverseGeocodeResponse(
                            countryISO = address.country.orEmpty(),
                            isInsideCurrentCountry = isCurrentCountry(address),
                            location = extractLocation(
                                country,
                                formattedAddress,
                                address,
                                latitude,
                                longitude,
                                postcode
                            )
                        )
                    )
                }
            } else {
                Result.Error(ERROR_NOT_TAKEAWAY_COUNTRY)
            }
        } ?: Result.Error(ERROR_INVALID_ADDRESS)

    private fun extractLocation(
        country: Country,
        formattedAddress: String,
        address: ReverseGeocodeResult,
        latitude: Double,
        longitude: Double,
        postcode: String
    ): RestaurantListLocation {
        val nominatim = getNominatim(latitude, longitude, address, country)
        // Polygon-only countries get the raw address.postcode, which may be null, while other
        // countries get the non-null postcode already resolved in processResponse.
        return if (country.isPolygonOnly()) {
            LatLonRestaurantListLocation(
                formattedAddress = formattedAddress,
                postcode = address.postcode,
                latitude = latitude,
                longitude = longitude,
                nominatim = nominatim
            )
        } else {
            PostcodeRestaurantListLocation(
                formattedAddress = formattedAddress,
                postcode = postcode,
                latitude = latitude,
                longitude = longitude,
                nominatim = nominatim
            )
        }
    }

    private fun getNominatim(
        latitude: Double,
        longitude: Double,
        address: ReverseGeocodeResult,
        country: Country
    ): UserLocationNominatim {
        // Wraps the requested coordinates, not coordinates from the geocode result, in a Location
        // with the provider "manual", so the nominatim carries the exact point that was asked
        // about.
        val manualLocation =
            UserLocationSuccess(Location("manual").apply {
                this.latitude = latitude
                this.longitude = longitude
            })

        // countryIso prefers the geocoded country and falls back to the configured country's ISO
        // code when the result has none.
        return UserLocationNominatim(
            countryIso = address.country ?: country.isoCode,
            locationResult = manualLocation,
            address = address
        )
    }

    /**
     * Example: street "Main St 1", postcode "1234AB" and city "Utrecht" give "Main St 1, 1234AB
     * Utrecht"; street and city alone give "Main St 1, Utrecht"; only a city gives "Utrecht"; all
     * three null give an empty string.
     */
    private fun getFormattedAddress(address: ReverseGeocodeResult): String = StringBuilder().apply {
        appendStreet(address, this)
        appendPostcode(address, this)
        if (address.city != null) {
            append(address.city)
        }
    }.toString()

    /**
     * The space is written only when a city will follow, so a postcode with no city leaves no
     * trailing space.
     */
    private fun appendPostcode(
        reverseGeocodeResult: ReverseGeocodeResult,
        stringBuilder: StringBuilder
    ) {
        if (reverseGeocodeResult.postcode != null) {
            stringBuilder.append(reverseGeocodeResult.postcode)
        }
        if (reverseGeocodeResult.postcode != null && reverseGeocodeResult.city != null) {
            stringBuilder.append(" ")
        }
    }

    private fun appendStreet(
        reverseGeocodeResult: ReverseGeocodeResult,
        stringBuilder: StringBuilder
    ) {
        // The comma separator is written only when a postcode or city comes after the street, so a
        // street-only address has no dangling comma.
        if (reverseGeocodeResult.street != null) {
            stringBuilder.append(reverseGeocodeResult.street)
        }
        if (reverseGeocodeResult.street != null && (reverseGeocodeResult.postcode != null || reverseGeocodeResult.city != null)) {
            stringBuilder.append(", ")
        }
    }

    private fun isCurrentCountry(address: ReverseGeocodeResult): Boolean {
        // Comparison ignores case and is false when no country is configured or the address has no
        // country.
        return configRepository.country?.isoCode?.equals(address.country, ignoreCase = true) == true
    }

    /**
     * A country list that has not been loaded (null) counts as no match, so the result becomes
     * ERROR_NOT_TAKEAWAY_COUNTRY.
     */
    private fun isInTakeawayCountry(address: ReverseGeocodeResult): Boolean =
        configRepository.countryList.value?.any {
            it.isoCode.equals(address.country, ignoreCase = true)
        } ?: false

    data class Parameters(
        val latitude: Double,
        val longitude: Double
    )

    /**
     * isInsideCurrentCountry can be false even for a successful result, since the address only has
     * to be in the configured list, not in the current country.
     */
    data class ReverseGeocodeResponse(
        val countryISO: String,
        val isInsideCurrentCountry: Boolean,
        val location: RestaurantListLocation
    )

    companion object {
        const val ERROR_INVALID_ADDRESS = "Error loading the user location"
        const val ERROR_NOT_TAKEAWAY_COUNTRY =
            "Can't redirect to restaurant the address is invalid"
    }
}
