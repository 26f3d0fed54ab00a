/*
 * Resolves a chosen autocomplete suggestion by fetching its details and forward-geocoding its
 * address text at the same time, then folding both outcomes into one DetailsResult. The details
 * lookup alone decides success, while geocoding only chooses between a single result and a list to
 * pick from, so a geocoding failure never yields an error result.
 */
package addressautocomplete.usecase

import javax.inject.Inject

import com.renvalio.location.api.model.domain.Location
import app.geocoding.GeocodingResponse
import app.result.Result as Result2
import coroutines.CoroutineContexts
import geocodingerror.GeocodingError
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import location.geocode.ForwardGeocodeAddressLinesUseCase
import address.search.GetAddressDetailsResponse as AddressDetailsHolder
import app.addressautocomplete.model.AddressAutocompleteError

class GetDetailsAndGeocodeUseCase @Inject constructor(
    private val coroutineContexts: CoroutineContexts,
    private val getAddressDetailsUseCase: GetAddressDetailsUseCase,
    private val forwardGeocodeAutocompleteSuggestionUseCase: ForwardGeocodeAddressLinesUseCase
) {

    /**
     * There can be the following combinations of responses from the Details and Geocode APIs
     * 1) Details API :: OK, Geocode API :: OK
     * 2) Details API :: Failed, Geocode API :: Ok
     * 3) Details API :: OK, Geocode API :: Failed
     * 4) Details API :: Failed, Geocode API :: Failed
     *
     * DetailsResult is returned based on the following:
     * Scenario 2 or 4 - AutocompleteError - Details Failure
     * Scenario 3 - SingleSuggestion - the selection step is skipped
     * Scenario 1 - MultiSuggestion when geocoding returns more than one suggestion, otherwise SingleSuggestion
     */
    suspend operator fun invoke(
        id: String,
        addressLines: String,
        session: String,
        location: Location?
    ): DetailsResult {
        // Both lookups start as async children of this I/O scope before either is awaited, so they
        // run in parallel.
        return withContext(coroutineContexts.ioContext) {
            val forwardDetailsGeocodingAsync = async {
                // The text is split on comma-space, so "12 High St, Springfield" becomes ["12 High
                // St", "Springfield"], and text without ", " stays one line.
                forwardGeocodeAutocompleteSuggestionUseCase.geocodeAddressLines(
                    addressLines = addressLines.split(", ").toList(),
                    locationBias = location
                )
            }
            val getAddressDetailAsync = async {
                getAddressDetailsUseCase.invoke(id, session)
            }
            val forwardDetailsGeocoding = forwardDetailsGeocodingAsync.await()
            // Details are checked only after geocoding finishes, and a details error is passed
            // through carrying its own error value.
            when (val addressDetails = getAddressDetailAsync.await()) {
                is Result2.Error -> DetailsResult.AutocompleteError(addressDetails.value)
                is Result2.Success -> buildDetailsResult(
                    forwardDetailsGeocoding,
                    addressDetails.value
                )
            }
        }
    }

    /**
     * Because the class is sealed, a when over these outcomes of invoke needs no else branch.
     */
    sealed class DetailsResult {
        data class AutocompleteError(val addressAutocompleteError: AddressAutocompleteError) : DetailsResult()
        data class SingleSuggestion(val addressDetails: AddressDetailsHolder) : DetailsResult()
        data class MultiSuggestion(
            val geocodingSuggestions: List<GeocodingResponse>,
            val addressDetails: AddressDetailsHolder
        ) : DetailsResult()
    }

    private fun buildDetailsResult(
        forwardDetailsGeocoding: Result2<GeocodingError, List<GeocodingResponse>>,
        detailsResponse: AddressDetailsHolder?
    ): DetailsResult {
        // A successful details call with a null body is reported as NoDetails, whatever geocoding
        // returned.
        return if (detailsResponse == null) {
            DetailsResult.AutocompleteError(AddressAutocompleteError.NoDetails)
        } else {
            // A geocoding error or a list of zero or one match gives SingleSuggestion; only two or
            // more matches (size 2, for example) give MultiSuggestion carrying the whole list.
            when (forwardDetailsGeocoding) {
                is Result2.Error -> DetailsResult.SingleSuggestion(detailsResponse)
                is Result2.Success ->
                    if (forwardDetailsGeocoding.value.size > 1) {
                        DetailsResult.MultiSuggestion(
                            forwardDetailsGeocoding.value,
                            detailsResponse
                        )
                    } else {
                        DetailsResult.SingleSuggestion(detailsResponse)
                    }
            }
        }
    }
}
