/*
 * Runs a restaurant search against remote services. It turns the app's search input into request
 * values and maps each response into an Either result. fetchRestaurantsFromApi works out the
 * location, optional text query, service type, language and tenant. It then passes these to
 * fetchRestaurants along with call functions whose fixed arguments are already bound. Each call
 * function maps a Right body to success, paired with a SearchError built from the
 * x-je-conversation header, and a Left body to an HttpError.
 */
package app.result.either

import app.api.error.ApiError
import app.events2.SearchQuery
import app.functional2.failure
import app.functional2.none
import app.functional2.some
import app.functional2.success
import app.language.LanguageSettings
import app.language.getLanguageTag
import app.result2.Either
import app.search.mapper.fetchRestaurants
import com.renvalio.serp.screen.model.network.api.CyleRexService
import com.renvalio.serp.screen.model.network.api.RestaurantSearchV2Service
import app.search.model.CurrentTime
import app.search.model.CurrentTimeZone
import app.search.model.LocaleLanguage
import app.search.model.Location
import app.search.model.SearchError
import app.search.model.Tenant
import app.search.model.TextSearchQuery
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiFault
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurantSearchResponse
import com.renvalio.serp.shared.api.model.textsearch.ApiTextSearchResponse
import config.CountryCode
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.time.Clock
import java.time.format.DateTimeFormatter
import arrow.core.Either as ApiResult
import arrow.core.None
import arrow.core.Option as ArrowOption
import arrow.core.Some
import partial.suspendBindAll10
import partial.suspendBindAll9
import partial.suspendBindFirst4
import partial.suspendBindFirst5
import net.zenbevio.calladapter.ApiResponse
import restaurant.model2.RestaurantsResult
import serp.analytics2.SerpKirkLogger

/**
 * Holds no state of its own: every service, setting and the clock comes in as a parameter. Flags
 * such as includeTestPartners and isV3Enabled are fixed into the call functions here, so the same
 * values apply to every request made for this search.
 */
internal suspend fun fetchRestaurantsFromApi(
    searchQuery: SearchQuery,
    cyleRexQuery: ArrowOption<String>,
    countryCode: CountryCode,
    logger: SerpKirkLogger,
    restaurantSearchV2Service: RestaurantSearchV2Service,
    cyleRexService: CyleRexService,
    includeTestPartners: Boolean,
    verticalNavigationVariant: String,
    isDeliveryToggleSelected: Boolean,
    appLocaleManager: LanguageSettings,
    clock: Clock,
    excludedResultTypes: List<String>,
    isV3Enabled: Boolean
): Either<ApiError, RestaurantsResult> {
    // A position, when present, takes precedence and the postcode is ignored; only a null position
    // falls back to a postcode location.
    val location = if (searchQuery.position == null) {
        Location.PostcodeLocation(searchQuery.postcode)
    } else {
        Location.LatLng(searchQuery.position.latitude, searchQuery.position.longitude)
    }

    // A None query sends no text search, and a Some query wraps its value as the text query.
    val textSearchQueryOption = when (cyleRexQuery) {
        is None -> none()
        is Some -> TextSearchQuery(cyleRexQuery.t).some()
    }

    // The delivery toggle picks the service type: true gives "delivery" and false gives
    // "collection".
    val serviceType = toServiceType(isDeliveryToggleSelected)
    val currentAppLanguage = appLocaleManager.observeLanguage().getLanguageTag()
    val localeLanguage = LocaleLanguage(currentAppLanguage)

    // The tenant code is the country code's name in lower case, so a name of UK becomes "uk".
    val tenant = Tenant(countryCode.name.lowercase())

    // Each call function has its leading arguments bound here: five for the two restaurant
    // searches and four for the text search. That leaves the location, tenant and language
    // parameters, plus the text query for text search, still to be supplied. The current time and
    // the zone both come from the one clock passed in, so tests can fix both.
    return fetchRestaurants(
        location = location,
        textSearchQuery = textSearchQueryOption,
        tenant = tenant,
        localeLanguage = localeLanguage,
        performRestaurantSearchApiCallUsingPostalCode = ::performRestaurantSearchApiCallUsingPostalCode.suspendBindFirst5(
            restaurantSearchV2Service,
            includeTestPartners,
            verticalNavigationVariant,
            serviceType,
            isV3Enabled,
        ),
        performRestaurantSearchApiCallUsingLatLng = ::performRestaurantSearchApiCallUsingLatLng.suspendBindFirst5(
            restaurantSearchV2Service,
            includeTestPartners,
            verticalNavigationVariant,
            serviceType,
            isV3Enabled,
        ),
        performTextSearchApiCall = ::performTextSearchApiCall.suspendBindFirst4(
            cyleRexService,
            includeTestPartners,
            localeLanguage,
            excludedResultTypes,
        ),
        logRestaurantsParsingErrors = { failures ->
            logger.logParsingErrors(failures.map { it.message }.toSet())
        },
        isDeliveryToggleSelected = isDeliveryToggleSelected,
        currentTime = CurrentTime(DateTimeFormatter.ISO_INSTANT.format(clock.instant())),
        currentTimeZone = CurrentTimeZone(clock.zone.toString())
    )
}

/**
 * The versioned Accept value is produced only when v3 is enabled; otherwise null is passed through
 * to the service call.
 */
private fun toV3AcceptHeader(isV3Enabled: Boolean): String? =
    if (isV3Enabled) "application/json;v=3" else null

/**
 * A variant is sent only when v3 is enabled and the value is one of the three known names. For
 * example, (true, "variant_1") gives "variant_1", while (true, "variant_3") and (false, "control")
 * both give null.
 */
private fun toVerticalNavigationVariant(
    isV3Enabled: Boolean,
    verticalNavigationVariant: String,
): String? =
    if (isV3Enabled && verticalNavigationVariant.isKnownVerticalNavigationVariant()) {
        verticalNavigationVariant
    } else {
        null
    }

private fun toServiceType(isDeliveryToggleSelected: Boolean) =
    if (isDeliveryToggleSelected) "delivery" else "collection"

private fun String.isKnownVerticalNavigationVariant() =
    this == "control" || this == "variant_1" || this == "variant_2"

/**
 * Relies on Double's default text form, so 51.5 and -0.12 become "51.5,-0.12".
 */
private fun formatLatLng(latitude: Double, longitude: Double) = "$latitude,$longitude"

private suspend fun performRestaurantSearchApiCall(
    getRestaurants: suspend () -> ApiResponse<ApiFault, ApiRestaurantSearchResponse>,
): Either<ApiError, Pair<ApiRestaurantSearchResponse, SearchError>> =
    try {
        // Only IOException becomes IoError; CancellationException is rethrown, and every other
        // Throwable from the call or from reading the response becomes UnexpectedCallError,
        // so the search otherwise never throws.
        val possiblyResponse = getRestaurants.invoke()
        // A Right body yields the parsed response. A Left becomes an HttpError carrying the raw
        // HTTP status, the fault message and each error formatted and joined with ", ". For
        // example, two errors give "errorCode: A -> description: x, errorCode: B -> description:
        // y".
        when (val result = possiblyResponse.body) {
            is ApiResult.Right -> {
                // A missing conversation header gives an empty string rather than null.
                val searchError = SearchError(
                    possiblyResponse.headers["x-je-conversation"] ?: ""
                )
                success(result.b to searchError)
            }

            is ApiResult.Left ->
                failure(
                    ApiError.HttpError(
                        code = possiblyResponse.raw.code,
                        message = result.a.message,
                        body = result.a.errors.map { "errorCode: ${it.errorCode} -> description: ${it.description}" }
                            .joinToString(),
                    ),
                )
        }
    } catch (e: IOException) {
        failure(ApiError.IOError(e))
    } catch (e: CancellationException) {
        // This catch must come before the Throwable catch; otherwise coroutine cancellation would
        // be turned into an UnexpectedCallError instead of propagating.
        throw e
    } catch (e: Throwable) {
        failure(ApiError.UnexpectedCallError(e))
    }

/**
 * The bound arguments follow the positional order of getRestaurantsByLatLng. The literal true and
 * "true" are sent on every lat/lng search whatever the caller's settings.
 */
private suspend fun performRestaurantSearchApiCallUsingLatLng(
    restaurantSearchV2Service: RestaurantSearchV2Service,
    includeTestPartners: Boolean,
    verticalNavigationVariant: String,
    serviceType: String,
    isV3Enabled: Boolean,
    latLng: Location.LatLng,
    tenant: Tenant,
    localeLanguage: LocaleLanguage,
) =
    performRestaurantSearchApiCall(
        restaurantSearchV2Service::getRestaurantsByLatLng.suspendBindAll10(
            tenant.code,
            latLng.latitude,
            latLng.longitude,
            true,
            includeTestPartners,
            serviceType,
            localeLanguage.value,
            toV3AcceptHeader(isV3Enabled),
            "true",
            toVerticalNavigationVariant(isV3Enabled, verticalNavigationVariant),
        ),
    )

/**
 * Matches the lat/lng variant except that a single postcode replaces latitude and longitude, which
 * is why nine arguments are bound instead of ten.
 */
private suspend fun performRestaurantSearchApiCallUsingPostalCode(
    restaurantSearchV2Service: RestaurantSearchV2Service,
    includeTestRestaurants: Boolean,
    verticalNavigationVariant: String,
    serviceType: String,
    isV3Enabled: Boolean,
    postalCode: Location.PostcodeLocation,
    tenant: Tenant,
    localeLanguage: LocaleLanguage,
) =
    performRestaurantSearchApiCall(
        restaurantSearchV2Service::getRestaurants.suspendBindAll9(
            tenant.code,
            postalCode.postcode,
            true,
            includeTestRestaurants,
            serviceType,
            localeLanguage.value,
            toV3AcceptHeader(isV3Enabled),
            "true",
            toVerticalNavigationVariant(isV3Enabled, verticalNavigationVariant),
        ),
    )

/**
 * Takes only a lat/lng location, so a text search has no postcode form; the position is sent as a
 * single "lat,lng" string.
 */
private suspend fun performTextSearchApiCall(
    cyleRexService: CyleRexService,
    includeTestPartners: Boolean,
    localeLanguage: LocaleLanguage,
    excludedResultTypes: List<String>,
    textSearchQuery: TextSearchQuery,
    latLng: Location.LatLng,
    tenant: Tenant,
): Either<ApiError, Pair<ApiTextSearchResponse, SearchError>> {
    // The fifth parameter is left at its default value.
    val response = cyleRexService.getDishes(
        tenant.code,
        textSearchQuery.query,
        formatLatLng(latLng.latitude, latLng.longitude),
        includeTestPartners,
        acceptLanguageHeaderValue = localeLanguage.value,
        excludedResultTypes = excludedResultTypes,
    )

    // Unlike the restaurant search, this call is not wrapped in try/catch, so exceptions from
    // getDishes propagate to the caller.
    return when (val result = response.body) {
        is ApiResult.Right -> {
            // Built the same way as in the restaurant search: a missing conversation header gives
            // an empty string.
            val searchError = SearchError(
                response.headers["x-je-conversation"] ?: ""
            )
            success(result.b to searchError)
        }

        is ApiResult.Left -> failure(
            ApiError.HttpError(
                code = response.raw.code,
                message = result.a.message,
                body = result.a.errors.joinToString { "errorCode: ${it.errorCode} -> description: ${it.description}" },
            ),
        )
    }
}
