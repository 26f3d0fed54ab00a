package app.addressautocomplete2

import address.search.AddressDetailsHolder
import address.search.AddressDetailsRequest
import address.search.AddressSuggestionsRequest
import address.search.AddressSuggestionsResponse
import address.search.formatIdAndCountry
import address.search.formatRequest
import app.addressautocomplete.AddressAutocompleteClient
import app.addressautocomplete.model.AddressAutocompleteError
import app.addressautocomplete.model.AddressAutocompleteErrorMapper
import app.diagnostics.LogLevel2
import app.geocoding.NotFoundError
import app.result.Result as Result2
import app.result.map
import app.result.mapError
import coroutines.CoroutineContexts
import location.info.AddressAccuracyInfo
import location.info.ApiErrorInfo
import location.info.ApiSuggestionsInfo
import location.info.LocationLogger
import kotlinx.coroutines.withContext

/**
 * Repository class for interacting with the address autocomplete API. Logs the outcome of each
 * call and maps failures to [AddressAutocompleteError].
 */
class AddressAutocompleteRepository(
    private val coroutineContext: CoroutineContexts,
    private val addressAutocompleteClient: AddressAutocompleteClient,
    private val locationLogger: LocationLogger
) {
    /**
     * Retrieves a list of address suggestions based on the given request.
     */
    suspend fun getAddressSuggestionsForQuery(
        request: AddressSuggestionsRequest
    ): Result2<AddressAutocompleteError, AddressSuggestionsResponse> =
        withContext(coroutineContext.ioContext) {
            // Runs on the IO context. Every outcome is logged before the result reaches the
            // caller.
            addressAutocompleteClient.fetchAddressSuggestions(
                request = request
            ).map {
                // An empty suggestion list is still returned as a success. It is only logged, as a
                // not-found error at INFO level.
                if (it.suggestions.isEmpty()) {
                    locationLogger.logApiError(
                        ApiErrorInfo(
                            service = "AddressAutocompleteApi",
                            function = "GetAddressSuggestionsForQuery",
                            parameters = request.formatRequest(),
                            exception = NotFoundError,
                            level = LogLevel2.INFO
                        )
                    )
                } else {
                    locationLogger.logApiSuggestions(
                        ApiSuggestionsInfo(
                            function = "GetAddressSuggestionsForQuery",
                            parameters = request.formatRequest(),
                            dataSource = "AddressAutocompleteApi",
                            suggestionCount = it.suggestions.size
                        )
                    )
                }
                // The response passes through unchanged, and this map is used only for its logging
                // side effect.
                it
            }.mapError {
                // Failures are logged with the default level of ApiErrorInfo and then converted
                // with AddressAutocompleteErrorMapper. The caller never sees the raw client error.
                locationLogger.logApiError(
                    ApiErrorInfo(
                        service = "AddressAutocompleteApi",
                        function = "GetAddressSuggestionsForQuery",
                        parameters = request.formatRequest(),
                        exception = it,
                    )
                )
                AddressAutocompleteErrorMapper.map(it)
            }
        }

    /**
     * Retrieves a specific address detail response, based on the passed id.
     */
    suspend fun getAddressDetailsForId(
        id: AddressDetailsRequest
    ): Result2<AddressAutocompleteError, AddressDetailsHolder?> =
        withContext(coroutineContext.ioContext) {
            addressAutocompleteClient.fetchAddressDetails(
                request = id
            ).map {
                // Accuracy is logged for every successful call, including one that found no
                // result.
                locationLogger.logAddressAccuracy(
                    info = AddressAccuracyInfo(
                        function = "GetAddressDetails",
                        parameters = id.formatIdAndCountry(),
                        dataSource = "AddressAutocompleteApi"
                    )
                )
                when (it) {
                    // A missing address is a success carrying null, not an error, so callers must
                    // handle null separately from failure.
                    AddressAutocompleteClient.DetailsResult.NoResult -> null
                    is AddressAutocompleteClient.DetailsResult.Success -> it.response
                }
            }.mapError {
                // Logged with the id and country of the request, then mapped the same way as
                // suggestion failures.
                locationLogger.logApiError(
                    info = ApiErrorInfo(
                        service = "AddressAutocompleteApi",
                        function = "GetAddressDetails",
                        parameters = id.formatIdAndCountry(),
                        exception = it,
                    )
                )
                AddressAutocompleteErrorMapper.map(it)
            }
        }

    private companion object
}
