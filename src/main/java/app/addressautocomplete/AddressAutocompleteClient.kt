/*
 * Wraps the address autocomplete service's two calls so that each returns a Result rather than
 * throwing. Errors from either call are translated through ErrorMapper. A details lookup yields
 * either the first returned feature or an explicit no-result marker. A suggestion query is
 * reshaped by the mapper functions in the same package. The injected service is the only state,
 * and the two methods do not depend on each other or on call order.
 */
package app.addressautocomplete

import javax.inject.Inject

import address.search.AddressDetailsRequest
import address.search.GetAddressDetailsResponse
import address.search.GetAddressSuggestionsForQueryRequest
import address.search.GetAddressSuggestionsResponse
import com.renvalio.location.api.addressautocomplete.service.AddressAutocompleteService
import com.renvalio.location.api.model.api.jet.ApiAddressDetailsResponse
import com.renvalio.location.api.model.api.jet.ApiAddressSuggestionsResponse
import errors.ErrorMapper
import app.geocoding.formatCoordinates
import app.result.Result
import app.result.asError
import app.result.asSuccess
import app.result.map
import app.result.mapError

class AddressAutocompleteClient @Inject constructor(
  private val addressAutocompleteService: AddressAutocompleteService
) {

  suspend fun getAddressDetailsForId(request: AddressDetailsRequest): Result<Throwable, DetailsResult> {
    // Any Throwable thrown by the service call is caught and turned into an error Result, so
    // callers receive failures as values instead of exceptions.
    val response: Result<Throwable, ApiAddressDetailsResponse> = try {
      addressAutocompleteService.getAddressDetailsForId(
        tenant = request.countryCode,
        id = request.id,
        session = request.session
      ).asSuccess()
    } catch (e: Throwable) {
      e.asError()
    }
    return response.map {
      when {
        // An empty features list counts as a success (NoResultSuccess), not an error. Otherwise
        // only features[0] is mapped, so a response with three features returns just the first
        // one.
        it.features.isEmpty() -> DetailsResult.NoResultSuccess
        else -> DetailsResult.Success(it.features[0].toFeature())
      }
    }.mapError { ErrorMapper.map(it) }
  }

  @Suppress("MagicNumber")
  suspend fun getAddressSuggestionsForQuery(request: GetAddressSuggestionsForQueryRequest): Result<Throwable, GetAddressSuggestionsResponse> {
    // A null locationBias, session or googleAddressType is sent as an empty string through orEmpty
    // rather than being omitted.
    val response: Result<Throwable, ApiAddressSuggestionsResponse> = try {
      // The limit defaults to 200 when the request leaves it null.
      addressAutocompleteService.getAddressSuggestionsForQuery(
        locationBias = request.locationBias?.formatCoordinates().orEmpty(),
        isGlobalSearch = request.isGlobalSearch,
        tenant = request.tenant,
        type = request.type.addressType,
        input = request.input,
        session = request.session.orEmpty(),
        limit = request.limit ?: 200,
        googleTypes = request.googleAddressType?.type.orEmpty()
      ).asSuccess()
    } catch (e: Throwable) {
      e.asError()
    }
    // Only a successful response is reshaped; an error passes through untouched so that
    // ErrorMapper sees the original Throwable.
    val suggestions: Result<Throwable, GetAddressSuggestionsResponse> = when (response) {
      is Result.Success -> response.value.toSuggestionsResult().asSuccess()
      is Result.Error -> response.value.asError()
    }
    return suggestions.mapError { error -> ErrorMapper.map(error) }
  }

  /**
   * Separates a found address from an empty but successful lookup, so callers can tell them apart
   * without inspecting a features list.
   */
  sealed class DetailsResult {
    data class Success(val response: GetAddressDetailsResponse) : DetailsResult()
    data object NoResultSuccess : DetailsResult()
  }
}
