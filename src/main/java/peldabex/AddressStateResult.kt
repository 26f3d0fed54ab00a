/*
 * Closed set of outcomes for an address lookup, so callers can match every case with when; all
 * cases except AlreadyValidatedAddressStateResult carry address text.
 */
package peldabex

import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase.DisplayCountryCode

sealed class AddressStateResult {

    /**
     * This is the only case that also carries a display country code.
     */
    data class GlobalAddressStateResult(val formattedAddress: String, val displayCountryCode: DisplayCountryCode) :
        AddressStateResult()

    data class SelectedAddressStateResult(val formattedAddress: String) : AddressStateResult()

    data class VagueAddressStateResult(val formattedAddress: String) :
        AddressStateResult()

    data class StreetMissingStateResult(val formattedAddress: String) :
        AddressStateResult()

    data class AlreadyValidatedAddressStateResult(val isApproximate: Boolean) :
        AddressStateResult()
}
