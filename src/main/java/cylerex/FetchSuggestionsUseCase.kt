/*
 * Requests search suggestions for a text query from the suggestions service and times the request.
 * fetchSuggestionsFromApi opens a timer event under a tag that includes a timestamp. It uses
 * suspendBindFirst3 to fix the service, the service-type string and the locale on
 * performSuggestionSearchApiCall, so fetchSuggestions supplies only the tenant, query and
 * location. It closes the event with the same tag afterwards.
 */
package cylerex

import app.api.error.ApiError
import app.result.either.toResult
import app.result2.Either
import app.result2.Option
import app.timer.TimerNotifier
import com.renvalio.serp.screen.model.network.api.CyleRexSuggestionsService
import com.renvalio.serp.shared.api.model.suggestionsearch.ApiSuggestionSearchResponse
import partial.suspendBindFirst3
import serp.analytics2.SerpKirkLogger
import app.search.model.LocaleLanguage
import app.search.model.Location.LatLng
import app.search.model.Tenant
import app.search.model.TextSearchQuery
import restaurant.model2.SuggestionsResponse
import suggestions.fetchSuggestions

/**
 * toResult wraps the service response in an Either. A concrete LatLng is required here, while the
 * public entry point takes an Option.
 */
private suspend fun performSuggestionSearchApiCall(
    cyleRexSuggestionsService: CyleRexSuggestionsService,
    serviceType: String,
    localeLanguage: LocaleLanguage,
    tenant: Tenant,
    textSearchQuery: TextSearchQuery,
    location: LatLng,
): Either<ApiError, ApiSuggestionSearchResponse> = toResult(
    cyleRexSuggestionsService.getCyleRexSuggestions(
        tenant = tenant.code,
        searchTerm = textSearchQuery.query,
        latLong = formatLatLng(location.latitude, location.longitude),
        serviceType = serviceType,
        acceptLanguageHeaderValue = localeLanguage.value
    )
)


/**
 * "\$" gives a literal dollar sign, and the millisecond suffix makes each call's tag distinct, so
 * start and end events pair up.
 */
private fun newSuggestionsTraceTag(): String =
    "serp new get suggestions\$" + System.currentTimeMillis()

/**
 * Maps true to "delivery" and false to "collection".
 */
private fun ServiceTypeString(isDeliveryToggleSelected: Boolean) =
    if (isDeliveryToggleSelected) "delivery" else "collection"

suspend fun fetchSuggestionsFromApi(
    textSearchQuery: TextSearchQuery,
    location: Option<LatLng>,
    tenant: Tenant,
    cyleRexSuggestionsService: CyleRexSuggestionsService,
    isDeliveryToggleSelected: Boolean,
    performanceLogger: TimerNotifier,
    searchKibanaLogger: SerpKirkLogger,
    localeLanguage: LocaleLanguage
): Either<ApiError, SuggestionsResponse> {
    val newSuggestionsTraceTag = newSuggestionsTraceTag()
    performanceLogger.trackEvent(newSuggestionsTraceTag)
    val suggestions = fetchSuggestions(
        textSearchQuery, location, tenant,
        ::performSuggestionSearchApiCall
            .suspendBindFirst3(
                cyleRexSuggestionsService, isDeliveryToggleSelected
                    .let(::ServiceTypeString),
                localeLanguage
            ),
        searchKibanaLogger::logAutocompleteNoLatLongFallback
    )

    // This runs after fetchSuggestions returns, whether it returned a success or an ApiError; if
    // it throws, no closing event is recorded.
    performanceLogger.trackEventWithExtras(newSuggestionsTraceTag)

    return suggestions
}

/**
 * Uses Double's default string form, so 51.5 and -0.12 give "51.5,-0.12".
 */
private fun formatLatLng(latitude: Double, longitude: Double) =
    "$latitude,$longitude"
