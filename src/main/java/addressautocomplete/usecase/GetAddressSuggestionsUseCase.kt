package addressautocomplete.usecase

import config.CountryCode
import config.toCountryCodeString
import address.AddressType
import model.AddressSearchType
import model.AddressSuggestionsRequest
import com.renvalio.location.api.model.domain.Location
import repository.AddressAutocompleteRepository

class GetAddressSuggestionsUseCase(
    private val addressAutocompleteRepository: AddressAutocompleteRepository,
    private val countryCode: CountryCode
) {
    /**
     * Every request carries the configured country code; isGlobalSearch is passed through beside
     * it unchanged. Null limit, addressType and locationBias are forwarded as null, leaving any
     * default to the repository.
     */
    suspend operator fun invoke(
        type: AddressSearchType = AddressSearchType.ANY,
        query: String,
        session: String,
        limit: Int? = null,
        addressType: AddressType? = null,
        locationBias: Location? = null,
        isGlobalSearch: Boolean = false
    ) =
        addressAutocompleteRepository.getAddressSuggestions(
            AddressSuggestionsRequest(
                locationBias = locationBias,
                isGlobalSearch = isGlobalSearch,
                countryCode = countryCode.toCountryCodeString(),
                type = type,
                query = query,
                session = session,
                limit = limit,
                addressType = addressType
            )
        )
}
