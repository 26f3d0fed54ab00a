/*
 * Turns a typed query into a suggestions request for the repository, filling the tenant from the
 * injected country code and passing the query as the request input.
 */
package addressautocomplete.usecase

import javax.inject.Inject

import config.CountryCode
import config.toCountryCodeString
import address.search.AddressType
import address.search.GetAddressSuggestionsForQueryRequest
import com.renvalio.location.api.model.domain.Location
import app.addressautocomplete2.AddressAutocompleteRepository
import places.GoogleAddressType

class GetAddressSuggestionsUseCase @Inject constructor(
    private val addressAutocompleteRepository: AddressAutocompleteRepository,
    private val countryCode: CountryCode
) {
    /**
     * Only query and session are required; the rest default to any address type, no limit, no
     * Google type, no location bias and non-global search, and the repository's result is returned
     * as is.
     */
    suspend operator fun invoke(
        type: AddressType = AddressType.ANY,
        query: String,
        session: String,
        limit: Int? = null,
        addressType: GoogleAddressType? = null,
        locationBias: Location? = null,
        isGlobalSearch: Boolean = false
    ) =
        addressAutocompleteRepository.getAddressSuggestionsForQuery(
            GetAddressSuggestionsForQueryRequest(
                locationBias = locationBias,
                isGlobalSearch = isGlobalSearch,
                tenant = countryCode.toCountryCodeString(),
                type = type,
                input = query,
                session = session,
                limit = limit,
                googleAddressType = addressType
            )
        )
}
