package peldabex

import javax.inject.Inject

import address.search.Properties as AddressDetailsProperties
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode
import peldabex.AddressStateResult.GlobalAddressStateResult
import peldabex.AddressStateResult.SelectedAddressStateResult
import peldabex.AddressStateResult.StreetMissingStateResult
import peldabex.AddressStateResult.VagueAddressStateResult
import app.addresssearch.tracking.AddressSearchTracker

class AddressStateMapper @Inject constructor(
    private val locationEventTracker: AddressSearchTracker
) {

    /**
     * Maps address details properties to an AddressStateResult.
     *
     * @param properties the address details properties
     * @param stateFormattedAddress the formatted address used for global results
     * @param displayCountry the display country code
     * @param isGlobalFeatureEnabled whether the global feature is enabled
     * @param isReverse whether the address comes from a reverse geocode
     * @return the mapped AddressStateResult
     */
    fun toAddressState(
            properties: AddressDetailsProperties?,
            stateFormattedAddress: String,
            displayCountry: DisplayCountryCode,
            isGlobalFeatureEnabled: Boolean,
            isReverse: Boolean = false
    ): AddressStateResult {
        // A missing structured address counts as every component being empty, which yields
        // StreetMissingStateResult.
        val isBuildingNumberNullOrEmpty = properties?.structuredAddress?.streetNumberOrBuilding.isNullOrEmpty()
        val isPostcodeNullOrEmpty = properties?.structuredAddress?.postcode.isNullOrEmpty()
        val isStreetNullOrEmpty = properties?.structuredAddress?.street.isNullOrEmpty()

        val formattedAddress = properties?.formattedAddress ?: ""

        // Branch order matters: missing components are checked before country or feature state, so
        // even a known country with the global feature on can be reported as vague or
        // street-missing.
        return when {
            // Having either a building number or a postcode is enough to pass this check.
            isBuildingNumberNullOrEmpty && isPostcodeNullOrEmpty -> {
                if (isStreetNullOrEmpty) {
                    locationEventTracker.trackErrorRequestMissingComponents()
                    StreetMissingStateResult(formattedAddress)
                } else {
                    // Only the tracked event differs for reverse geocodes; the result is the same
                    // VagueAddressStateResult.
                    if (isReverse) locationEventTracker.trackReverseMissingStreetNumber()
                    else locationEventTracker.trackErrorRequestBeMoreSpecific()
                    VagueAddressStateResult(formattedAddress)
                }
            }

            // An unknown country or a disabled feature falls back to the plain selected result,
            // which uses the properties' own formatted address rather than stateFormattedAddress.
            displayCountry == DisplayCountryCode.CurrentCountry || !isGlobalFeatureEnabled -> {
                locationEventTracker.trackValidAutocomplete()
                SelectedAddressStateResult(formattedAddress)
            }

            else -> {
                // UnsupportedCountryCode is still returned as a global result; only the
                // tracking differs.
                if (displayCountry == DisplayCountryCode.UnsupportedCountryCode) {
                    locationEventTracker.trackUnsupportedCountryError()
                }
                GlobalAddressStateResult(stateFormattedAddress, displayCountry)
            }
        }
    }
}
