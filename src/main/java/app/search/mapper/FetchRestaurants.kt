/*
 * Runs a restaurant search for a location, optionally followed by a text search, and maps the
 * responses into one RestaurantsResult. The public entry point picks a postcode path or a lat/lng
 * path by the location's type. Each path calls the restaurant search first. It calls the text
 * search only when a query is present, wraps the outcome in a SearchResponseState and maps it with
 * toRestaurantsResult. After either path finishes, the serializer's parse errors are logged and
 * then cleared.
 */
package app.search.mapper

import app.api.error.ApiError
import app.functional2.flatMapSuspend
import app.functional2.getOrDefault
import app.functional2.getOrNull
import app.functional2.isNone
import app.functional2.map
import app.functional2.none
import app.functional2.some
import app.functional2.success
import app.functional2.toOption
import app.result2.Either
import app.result2.Option
import app.search.mapper.SearchResponseState.RestaurantAndTextSearchResponse
import app.search.mapper.SearchResponseState.RestaurantSearchResponseOnly
import app.search.model.CurrentTime
import app.search.model.CurrentTimeZone
import app.search.model.LocaleLanguage
import app.search.model.Location
import app.search.model.RestaurantParseError
import app.search.model.SearchError
import app.search.model.Tenant
import app.search.model.TextSearchQuery
import api.serializers.ApiRestaurantListSerializer
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiDeliveryArea
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLatitude
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiLongitude
import com.renvalio.serp.shared.api.model.restaurantsearch.ApiRestaurantSearchResponse
import com.renvalio.serp.shared.api.model.textsearch.ApiTextSearchResponse
import restaurant.model2.BaseItemView
import restaurant.model2.FreeItemHeaderView
import restaurant.model2.Restaurant2
import restaurant.model2.RestaurantsResult

/**
 * All network calls are passed in as suspend functions, so this code only sequences them and maps
 * their results. The result is the first ApiError from the restaurant or text search, or the
 * mapped RestaurantsResult when every call it makes succeeds.
 */
public suspend fun fetchRestaurants(
    location: Location,
    textSearchQuery: Option<TextSearchQuery>,
    tenant: Tenant,
    localeLanguage: LocaleLanguage,
    performRestaurantSearchApiCallUsingPostalCode: suspend (Location.PostcodeLocation, Tenant, LocaleLanguage) ->
    Either<ApiError, Pair<ApiRestaurantSearchResponse, SearchError>>,
    performRestaurantSearchApiCallUsingLatLng: suspend (Location.LatLng, Tenant, LocaleLanguage) ->
    Either<ApiError, Pair<ApiRestaurantSearchResponse, SearchError>>,
    performTextSearchApiCall: suspend (TextSearchQuery, Location.LatLng, Tenant) ->
    Either<ApiError, Pair<ApiTextSearchResponse, SearchError>>,
    logRestaurantsParsingErrors: suspend (Set<RestaurantParseError>) -> Unit,
    isDeliveryToggleSelected: Boolean,
    currentTime: CurrentTime,
    currentTimeZone: CurrentTimeZone
): Either<ApiError, RestaurantsResult> =
    when (location) {
        is Location.PostcodeLocation -> fetchRestaurantsUsingPostcode(
            performRestaurantSearchApiCallUsingPostalCode,
            location,
            localeLanguage,
            textSearchQuery,
            performTextSearchApiCall,
            tenant,
            currentTime,
            currentTimeZone,
            isDeliveryToggleSelected
        )
        is Location.LatLng -> fetchRestaurantsUsingLatLng(
            performRestaurantSearchApiCallUsingLatLng,
            location,
            localeLanguage,
            textSearchQuery,
            performTextSearchApiCall,
            tenant,
            currentTime,
            currentTimeZone,
            isDeliveryToggleSelected
        )
    }.also {
        // This runs on the whole Either, so parse errors are logged on failure as well as success.
        // They are read before being cleared, so they are reported once and do not carry over into
        // the next fetch.
        logRestaurantsParsingErrors(ApiRestaurantListSerializer.parseErrors)
        ApiRestaurantListSerializer.clearParseErrors()
    }

/**
 * The lat/lng path passes the caller's own coordinates to the text search. If the restaurant
 * search fails, flatMapSuspend skips the text search. If the text search fails, its ApiError
 * replaces the successful restaurant response.
 */
private suspend fun fetchRestaurantsUsingLatLng(
    performRestaurantSearchApiCallUsingLatLng: suspend (Location.LatLng, Tenant, LocaleLanguage) ->
    Either<ApiError, Pair<ApiRestaurantSearchResponse, SearchError>>,
    location: Location.LatLng,
    localeLanguage: LocaleLanguage,
    textSearchQuery: Option<TextSearchQuery>,
    performTextSearchApiCall: suspend (TextSearchQuery, Location.LatLng, Tenant) ->
    Either<ApiError, Pair<ApiTextSearchResponse, SearchError>>,
    tenant: Tenant,
    currentTime: CurrentTime,
    currentTimeZone: CurrentTimeZone,
    isDeliveryToggleSelected: Boolean
) = performRestaurantSearchApiCallUsingLatLng(location, tenant, localeLanguage)
    .flatMapSuspend { restaurantSearchResponse ->
        when {
            // With no query, only the restaurant response is kept. Otherwise the query is present,
            // so getOrDefault in the else branch always returns the caller's query.
            textSearchQuery.isNone() -> success(RestaurantSearchResponseOnly(restaurantSearchResponse))
            else -> performTextSearchApiCall(textSearchQuery.getOrDefault(TextSearchQuery("")), location, tenant)
                .map { apiTextSearchResponse ->
                    RestaurantAndTextSearchResponse(restaurantSearchResponse, apiTextSearchResponse)
                }
        }
    }.map { searchApiResponse ->
        searchApiResponse.toRestaurantsResult(currentTime, currentTimeZone, isDeliveryToggleSelected)
    }

/**
 * The postcode path has no coordinates of its own. It can run a text search only after the
 * restaurant search returns, using the latitude and longitude reported in that response's
 * metadata.
 */
private suspend fun fetchRestaurantsUsingPostcode(
    performRestaurantSearchApiCallUsingPostalCode: suspend (Location.PostcodeLocation, Tenant, LocaleLanguage) ->
    Either<ApiError, Pair<ApiRestaurantSearchResponse, SearchError>>,
    location: Location.PostcodeLocation,
    localeLanguage: LocaleLanguage,
    textSearchQuery: Option<TextSearchQuery>,
    performTextSearchApiCall: suspend (TextSearchQuery, Location.LatLng, Tenant) ->
    Either<ApiError, Pair<ApiTextSearchResponse, SearchError>>,
    tenant: Tenant,
    currentTime: CurrentTime,
    currentTimeZone: CurrentTimeZone,
    isDeliveryToggleSelected: Boolean
) = performRestaurantSearchApiCallUsingPostalCode(location, tenant, localeLanguage)
    .flatMapSuspend { restaurantSearchResponse ->

        val latitude = restaurantSearchResponse.first.metaData
            .location?.latitude?.value

        // Any link in these chains may be null (location, latitude or longitude), and then the
        // value is null.
        val longitude = restaurantSearchResponse.first.metaData
            .location?.longitude?.value

        // A missing coordinate is not an error: the result quietly falls back to restaurant
        // results only. For example, with a query present, latitude 52.1 and longitude null, the
        // result is RestaurantSearchResponseOnly.
        if (textSearchQuery.isNone() || latitude == null || longitude == null) {
            success(RestaurantSearchResponseOnly(restaurantSearchResponse))
        } else {
            // This call depends on coordinates taken from the first response, so the two calls run
            // one after the other.
            performTextSearchApiCall(
                textSearchQuery.getOrDefault(TextSearchQuery("")),
                Location.LatLng(latitude, longitude),
                tenant
            ).map { apiTextSearchResponse ->
                RestaurantAndTextSearchResponse(restaurantSearchResponse, apiTextSearchResponse)
            }
        }
    }.map { searchApiResponse ->
        searchApiResponse.toRestaurantsResult(currentTime, currentTimeZone, isDeliveryToggleSelected)
    }

/**
 * Maps the API model to [RestaurantsResult].
 */
private fun SearchResponseState.toRestaurantsResult(
    currentTime: CurrentTime,
    currentTimeZone: CurrentTimeZone,
    isDeliveryToggleSelected: Boolean
): RestaurantsResult {
    // Both states are reduced to one shape: the restaurant pair plus an Option of the text search
    // pair. The code below then handles either case the same way.
    val (restaurantSearchResult, textSearchResult) = when (this) {
        is RestaurantSearchResponseOnly ->
            restaurantSearchResponse to none<Pair<ApiTextSearchResponse, SearchError>>()
        is RestaurantAndTextSearchResponse -> restaurantSearchResponse to textSearchResponse.some()
    }
    // In each pair, first is the API response and second is the SearchError, which is later
    // returned as a conversation id.
    val restaurantSearchResponse = restaurantSearchResult.first
    // The text search's restaurants feed both restaurants() and mapPromotedPlacement. The list is
    // empty when no text search ran or when its restaurants value is null.
    val sponsoredRestaurantIds = textSearchResult.getOrNull()?.first?.restaurants ?: listOf()

    // The sponsored list is passed as apiTextSearchRestaurants.
    val mappedRestaurants: List<Restaurant2> = restaurants(
        apiMetadata = restaurantSearchResponse.metaData,
        apiRestaurants = restaurantSearchResponse.restaurants,
        apiDeliveryFees = restaurantSearchResponse.deliveryFees,
        apiTextSearchRestaurants = sponsoredRestaurantIds,
        currentTime = currentTime,
        currentTimeZone = currentTimeZone,
        isDeliveryToggleSelected = isDeliveryToggleSelected
    )

    // The carousel is built once and reused, both as filterCarousel and as the carousel filters
    // given to mergeFilters.
    val fallbackFilterCarousel = buildCarousel(
        layout = restaurantSearchResponse.layout,
        defaultLayout = restaurantSearchResponse.defaultLayout,
        filters = restaurantSearchResponse.filters
    )
    // The refine filters are built from the same layout, defaultLayout and filters as the
    // carousel. Like the carousel, they are reused both directly and in mergeFilters.
    val fallbackFilters = buildFilterList(
        layout = restaurantSearchResponse.layout,
        defaultLayout = restaurantSearchResponse.defaultLayout,
        filters = restaurantSearchResponse.filters
    )

    // Metadata location may be null. In that case searchLatLng below becomes none.
    val location = restaurantSearchResponse.metaData.location
    // conversationId always comes from the restaurant search. textSearchConversationId is none
    // when no text search ran.
    return RestaurantsResult(
        verticals = mapVerticalsLayout(mappedRestaurants, restaurantSearchResponse.defaultLayout),
        promotedPlacement = mapPromotedPlacement(restaurantSearchResponse.promotedPlacement, sponsoredRestaurantIds),
        carousels = buildAllItems(
            layout = restaurantSearchResponse.layout,
            defaultLayout = restaurantSearchResponse.defaultLayout,
            enrichedLists = restaurantSearchResponse.enrichedLists
        ),
        filterCarousel = fallbackFilterCarousel,
        refineFilters = fallbackFilters,
        filters = mergeFilters(
            allApiFilters = restaurantSearchResponse.filters,
            carouselFilters = fallbackFilterCarousel.filters,
            refineFilters = fallbackFilters,
            defaultLayout = restaurantSearchResponse.defaultLayout
        ),
        searchPageLayout = searchPageLayout(layout = restaurantSearchResponse.layout),
        filterCarouselLayout = carouselLayout(layout = restaurantSearchResponse.layout),
        searchDistrict = restaurantSearchResponse.metaData.district?.value.toDistrictOption(),
        searchLatLng = location?.latitude
            .toLocationOption(location?.longitude),
        deliveryArea = restaurantSearchResponse.metaData.deliveryArea.toOption()
            .map { FreeItemHeaderView(it.value) },
        conversationId = restaurantSearchResult.second,
        textSearchConversationId = textSearchResult.map { it.second }
    )
}

/**
 * A null district gives none, and any non-null string is wrapped in a BaseItemView.
 */
private fun String?.toDistrictOption(): Option<BaseItemView> =
    if (this != null) BaseItemView(this).some() else none()

/**
 * Both coordinates are required. A latitude with a null longitude, or the reverse, gives none.
 */
private fun ApiLatitude?.toLocationOption(longitude: ApiLongitude?): Option<Location.LatLng> =
    if (this != null && longitude != null) {
        Location.LatLng(this.value, longitude.value).some()
    } else {
        none()
    }
