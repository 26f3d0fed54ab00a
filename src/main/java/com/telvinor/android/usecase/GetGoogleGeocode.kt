/*
 * Builds a one-line address from street, optional postcode and city, sends it with an API key and
 * the current language to the geocode repository, and keeps the first result. The country must
 * already be loaded in config, because the key is read from it.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.model.GeocodeParams
import com.telvinor.android.repositories.googleplaces.model.GoogleGeocodeResult
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 *  Gets the geocode location from the google Geocode API for an address
 */
class GetGoogleGeocode @Inject constructor(
    private val configRepository: ConfigRepository,
    private val geocodeRepository: GeocodeRepository,
    private val googleApiKeyFallback: String
) : ResultUseCase<GetGoogleGeocode.Parameters, GoogleGeocodeResult.Geocode>() {

    override suspend fun execute(params: Parameters): Result<GoogleGeocodeResult.Geocode> {
        val country = configRepository.country
            ?: return Result.Error("Error loading country")

        val language = configRepository.currentLanguage.iso

        // The country's autocomplete key wins; the injected fallback is used only when no Google
        // autocomplete entry or key is configured.
        val googleKey = country.autocompleteInfo.googleAutocomplete?.key ?: googleApiKeyFallback

        val address = with(params) {
            // A null or empty postcode is left out, so "Main St 1", null, "Town" gives "Main St 1,
            // Town" instead of an address with a blank postcode gap.
            if (postcode.isNullOrEmpty())
                "$streetAndHouseNumber, $city"
            else
                "$streetAndHouseNumber, $postcode $city"
        }

        val response = geocodeRepository.get(GeocodeParams(googleKey, address, language))
        // A failed response, a null result list or an empty one all give null here and end as
        // Error.
        val geocode = response.successBody?.results?.firstOrNull()

        return if (geocode == null) {
            Result.Error("Could not get Geocode information from Google")
        } else {
            Result.Success(geocode)
        }
    }

    data class Parameters(
        val streetAndHouseNumber: String,
        val postcode: String?,
        val city: String
    )
}
