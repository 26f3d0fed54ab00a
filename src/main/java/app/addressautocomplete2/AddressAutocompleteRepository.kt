/*
 * Fetches address suggestions and address details through the autocomplete client on the IO
 * context, logs each outcome, and turns client errors into AddressAutocompleteError. Both calls
 * follow the same path: call the client, log and pass on a success in map, or log the raw error
 * and convert it in mapError. The two calls share no state, so they can run in any order.
 * Suggestions are logged by count, with an empty list logged at INFO as NotFoundError. A details
 * result of NoResultSuccess becomes a null response.
 */
package app.addressautocomplete2

import javax.inject.Inject

import address.search.AddressDetailsRequest
import address.search.GetAddressDetailsResponse
import address.search.GetAddressSuggestionsForQueryRequest
import address.search.GetAddressSuggestionsResponse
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
class AddressAutocompleteRepository @Inject constructor(
    private val coroutineContext: CoroutineContexts,
    private val addressAutocompleteClient: AddressAutocompleteClient,
    private val locationLogger: LocationLogger
) {
    /**
     * Retrieves a list of address suggestions based on the given request.
     */
    suspend fun getAddressSuggestionsForQuery(
        request: GetAddressSuggestionsForQueryRequest
    ): Result2<AddressAutocompleteError, GetAddressSuggestionsResponse> =
        withContext(coroutineContext.ioContext) {
            // The client's own result type is kept, and each branch below only logs and then
            // passes on or converts the value.
            addressAutocompleteClient.getAddressSuggestionsForQuery(
                request = request
            ).map {
                // An empty list is still a success for the caller, but it is logged as a not-found
                // error at INFO level so it stays apart from real failures.
                if (it.suggestions.isEmpty()) {
                    locationLogger.logApiError(
                        ApiErrorInfo(
                            provider = "AddressAutocompleteApi",
                            endpoint = "GetAddressSuggestionsForQuery",
                            parameters = request.formatRequest(),
                            error = NotFoundError,
                            logType = LogLevel2.INFO
                        )
                    )
                } else {
                    // A non-empty result records only the number of suggestions, for example 5 for
                    // five matches, not their contents.
                    locationLogger.logApiSuggestions(
                        ApiSuggestionsInfo(
                            endpoint = "GetAddressSuggestionsForQuery",
                            parameters = request.formatRequest(),
                            provider = "AddressAutocompleteApi",
                            suggestionsCount = it.suggestions.size
                        )
                    )
                }
                // The response is returned unchanged, so the branches above only log and never
                // alter what the caller receives.
                it
            }.mapError {
                // The raw client error is logged before mapping, so the log keeps details that the
                // mapped AddressAutocompleteError may not carry.
                locationLogger.logApiError(
                    ApiErrorInfo(
                        provider = "AddressAutocompleteApi",
                        endpoint = "GetAddressSuggestionsForQuery",
                        parameters = request.formatRequest(),
                        error = it,
                    )
                )
                // Conversion happens last, so the caller only ever sees the app-level error type,
                // never the client's.
                AddressAutocompleteErrorMapper.map(it)
            }
        }

    /**
     * Retrieves a specific address detail response, based on the passed id.
     */
    suspend fun getAddressDetailsForId(
        id: AddressDetailsRequest
    ): Result2<AddressAutocompleteError, GetAddressDetailsResponse?> =
        withContext(coroutineContext.ioContext) {
            // Runs on the same IO context and uses the same map and mapError pattern as the
            // suggestions call, with different log calls.
            addressAutocompleteClient.getAddressDetailsForId(
                request = id
            ).map {
                // Accuracy is logged for every successful call, including NoResultSuccess, before
                // the result is unwrapped.
                locationLogger.logAddressAccuracy(
                    addressAccuracyInfo = AddressAccuracyInfo(
                        endpoint = "GetAddressDetails",
                        parameters = id.formatIdAndCountry(),
                        provider = "AddressAutocompleteApi"
                    )
                )
                // The when needs no else branch: these two cases are the only ones it handles.
                when (it) {
                    // No match is a success with a null response, so callers must tell null apart
                    // from an error.
                    AddressAutocompleteClient.DetailsResult.NoResultSuccess -> null
                    is AddressAutocompleteClient.DetailsResult.Success -> it.response
                }
            }.mapError {
                // The request is logged by its id and country only, not by a full formatted
                // request.
                locationLogger.logApiError(
                    apiErrorInfo = ApiErrorInfo(
                        provider = "AddressAutocompleteApi",
                        endpoint = "GetAddressDetails",
                        parameters = id.formatIdAndCountry(),
                        error = it,
                    )
                )
                // Same mapping as for suggestions, so both calls share one error vocabulary.
                AddressAutocompleteErrorMapper.map(it)
            }
        }

    private companion object
}
