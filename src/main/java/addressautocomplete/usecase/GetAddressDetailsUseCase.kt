/*
 * Fetches address details for one suggestion id through the repository, adding the injected
 * country code so callers supply only the id and session.
 */
package addressautocomplete.usecase

import javax.inject.Inject

import config.CountryCode
import config.toCountryCodeString
import address.search.AddressDetailsRequest
import app.addressautocomplete2.AddressAutocompleteRepository

class GetAddressDetailsUseCase @Inject constructor(
    private val addressAutocompleteRepository: AddressAutocompleteRepository,
    private val countryCode: CountryCode
) {
    /**
     * The repository's result is returned unchanged, and the country string is recomputed on each
     * call.
     */
    suspend operator fun invoke(id: String, session: String) =
        addressAutocompleteRepository.getAddressDetailsForId(
            AddressDetailsRequest(
                countryCode = countryCode.toCountryCodeString(),
                id = id,
                session = session
            )
        )
}
