/*
 * Loads the restaurant list for a searched location, stores the location the search resolved to,
 * and marks each restaurant as a favorite or not and with its dine-in details. execute reads the
 * country config and favorites, then fetches the list with a REFRESH cache policy. When results
 * exist, it maps the delivery area to a SelectedLocation variant and saves it. Next it finds the
 * user's position if dine-in and pickup are both enabled, and computes each restaurant's distance
 * with getDineInDistanceToRestaurantMetres. It also fills a missing city in the prefill address
 * before building the RestaurantListResult.
 */
package com.telvinor.android.core.restaurantlist.usecase

import android.location.Location
import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.commonkotlin.featureflag.FeatureFlag
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.optimizely.feature.DineIn
import com.telvinor.android.optimizely.feature.FeatureManager
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.isPolygonOnly
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.favorite.FavoriteRepository
import com.telvinor.android.repositories.location.model.GoogleNominatim
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.location.model.SubareaRestaurantListLocation
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.model.RestaurantListItem
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.repositories.userlocation.UserLocationProvider
import com.telvinor.android.repositories.userlocation.UserLocationSuccess
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * Takes a RestaurantListLocation and produces a RestaurantListResult through ResultUseCase, with
 * every collaborator supplied by injection.
 */
class GetRestaurantList @Inject constructor(
    private val configRepository: ConfigRepository,
    private val restaurantListRepository: RestaurantListRepository,
    private val favoriteRepository: FavoriteRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val prefillAddressRepository: PrefillAddressRepository,
    private val featureFlagClient: FeatureFlagClient,
    private val remoteFeatureManager: FeatureManager,
    private val locationProvider: UserLocationProvider,
    private val domainConstants: DomainConstants,
) : ResultUseCase<RestaurantListLocation, RestaurantListResult>() {

    /**
     * Pairs a location with an optional subarea base delivery area id.
     */
    data class Parameters(
        val location: RestaurantListLocation,
        val subareaBaseDeliveryAreaId: String? = null
    )

    public override suspend fun execute(
        params: RestaurantListLocation,
    ): Result<RestaurantListResult> {
        /**
         * Without a country config the use case stops here, before any favorite lookup or network
         * request.
         */
        val countryInfo = configRepository.country ?: return Result.Error("missing country")
        val language = configRepository.currentLanguage
        /**
         * Favorite ids are scoped to the country's internal code and only used for membership
         * checks when the list is decorated.
         */
        val favoriteRestaurantIds =
            favoriteRepository.get(countryInfo.countryInternalCode).map { it.id }

        val restaurantListParameters = RestaurantListParameters(
            location = params,
            country = countryInfo,
            language = language,
        )
        /**
         * The REFRESH policy asks the repository for fresh data rather than a cached copy.
         */
        val result = restaurantListRepository.get(
            args = restaurantListParameters,
            policy = CachePolicy(CachePolicy.Type.REFRESH),
        )
        /**
         * A response without a success body ends the call as an Error carrying the repository's
         * request error.
         */
        val requestResponse = result.successBody
            ?: return Result.Error(null, (result.requestError as Throwable))
        val restaurantList = requestResponse.restaurantsList
        val searchedLocation = requestResponse.searchedLocation

        /**
         * Only a non-empty list changes the stored selected location; a null or empty list skips
         * this block and still returns a Success.
         */
        if (restaurantList?.isNotEmpty() == true) {
            val deliveryAreaId = searchedLocation?.deliveryAreaId
                ?: return Result.Error("No delivery area")

            val googlePlaceReference = (params.nominatim as? GoogleNominatim)
                ?.googlePlaceReference

            // Branches are tried in order and the first match wins, so a
            // SubareaRestaurantListLocation becomes a Subarea even in a polygon-only country.
            val selectedLocation = when {
                params is SubareaRestaurantListLocation -> SelectedLocation.Subarea(
                    deliveryAreaId = deliveryAreaId,
                    deliveryAreaName = params.deliveryAreaName,
                    parentDeliveryAreaId = params.parentAreaId,
                    postcode = params.postcode
                )

                // Polygon-only countries need both coordinates, unlike the Postcode branch, which
                // accepts null latitude and longitude.
                countryInfo.isPolygonOnly() -> {
                    val latitude = params.latitude
                    val longitude = params.longitude
                    if (latitude == null || longitude == null) {
                        return Result.Error("Coordinates are required")
                    }
                    SelectedLocation.District(
                        deliveryAreaId = deliveryAreaId,
                        latitude = latitude,
                        longitude = longitude,
                        description = params.formattedAddress,
                        googlePlaceId = googlePlaceReference,
                        postcode = params.postcode
                    )
                }

                // The delivery area id itself must match the country's lenient postcode pattern;
                // otherwise nothing is stored and an Error is returned.
                countryInfo.lenientPostcodeRegex.matches(deliveryAreaId) ->
                    SelectedLocation.Postcode(
                        deliveryAreaId = deliveryAreaId,
                        latitude = params.latitude,
                        longitude = params.longitude,
                        description = params.formattedAddress,
                        googlePlaceId = googlePlaceReference,
                        postcode = params.postcode
                    )

                else -> return Result.Error("Unable to select location")

            }
            selectedLocationRepository.setSelectedLocation(
                selectedLocation = selectedLocation,
            )
        }
        /**
         * The country is read again from config here, and an empty ISO code is used when it is
         * absent.
         */
        val countryIsoCode = configRepository.country?.isoCode ?: ""
        val isDineInFeatureEnabled =
            remoteFeatureManager.get(DineIn(countryIsoCode)).value as Boolean
        val isPickupEnabled = countryInfo.pickupEnabled
        /**
         * The user's position is only looked up when dine-in and pickup are both enabled; the
         * cached last successful location is preferred.
         */
        var lastLocation = if (isDineInFeatureEnabled && isPickupEnabled) {
            locationProvider.lastSuccessfulLocation
        } else {
            null
        }
        /**
         * The current location is requested only when there is no cached one, and any result other
         * than UserLocationSuccess leaves it null.
         */
        if (lastLocation == null && isDineInFeatureEnabled && isPickupEnabled) {
            lastLocation =
                (locationProvider.getCurrentLocation() as? UserLocationSuccess)?.location
        }

        val forceDineInSupportedByAllRestaurants =
            featureFlagClient.get(FeatureFlag.ForceDineInSupportedByAllRestaurants) as Boolean

        /**
         * The remote DineIn variable gives the maximum dine-in distance in metres, falling back to
         * the domain constant, and is truncated to Int.
         */
        val dineInMaxDistanceFallback =
            (remoteFeatureManager
                .getVariable(
                    param = DineIn(configRepository.country?.isoCode ?: ""),
                    defaultValue = domainConstants.dineInMaxDistanceMetresFallback,
                )
                .value as Number)
                .toInt()

        val restaurantListItemsWithFavorites = restaurantList
            ?.withCuisines(countryInfo.cuisines)

            ?.map { restaurantListItem ->
                if (isDineInFeatureEnabled && isPickupEnabled) {
                    // The force flag makes every restaurant count as supporting dine-in, whatever
                    // the server reported.
                    val dineInSupported =
                        restaurantListItem.supportsDineIn || forceDineInSupportedByAllRestaurants

                    // Int.MAX_VALUE stands for an unknown distance; with the strict comparison
                    // below it is never available, e.g. a max of 500 makes 499 available but 500
                    // not.
                    val dineInDistance = if (dineInSupported) {
                        getDineInDistanceToRestaurantMetres(restaurantListItem, lastLocation)
                    } else {
                        Int.MAX_VALUE
                    }
                    restaurantListItem.copy(
                        isFavorite = restaurantListItem.id in favoriteRestaurantIds,
                        supportsDineIn = dineInSupported,
                        dineInDistanceFromUserLocationMetres = dineInDistance,
                        isAvailableForDineIn = dineInDistance < dineInMaxDistanceFallback
                    )
                } else {
                    // With dine-in or pickup off, only the favorite flag changes and the dine-in
                    // fields keep the repository's values.
                    restaurantListItem.copy(isFavorite = restaurantListItem.id in favoriteRestaurantIds)
                }
            }

        val prefillAddress = prefillAddressRepository.getPrefillAddress()
        /**
         * A stored prefill address gets the searched city only if it has none; a missing searched
         * city writes null back.
         */
        if (prefillAddress != null && prefillAddress.city == null) {
            val searchedLocationCity = searchedLocation?.city?.capitalize()
            prefillAddressRepository.setPrefillAddress(
                prefillAddress.copy(
                    city = searchedLocationCity
                )
            )
        }

        return Result.Success(
            RestaurantListResult(
                location = searchedLocation,
                list = restaurantListItemsWithFavorites?.toRestaurantList(),
                subAreas = requestResponse.subareas?.map {
                    // Each subarea's deliveryAreaId is replaced with the id the country derives
                    // from its parentAreaId.
                    it.copy(
                        deliveryAreaId = countryInfo.postcodeToDeliveryAreaId(it.parentAreaId),
                    )
                },
                bannerMessage = requestResponse.bannerMessage,
                emergencyMessage = result.emergencyMessage,
            )
        )
    }

    /**
     * Returns the straight-line distance in whole metres between the user and the restaurant, or
     * Int.MAX_VALUE when it can't be used.
     */
    private fun getDineInDistanceToRestaurantMetres(restaurant: RestaurantListItem, lastLocation: Location?): Int {
        val latitude = restaurant.address.latitude
        val longitude = restaurant.address.longitude

        // A distance is only computed when pickup is OPEN and both the user location and the
        // restaurant coordinates are present.
        if (restaurant.pickupOpeningStatus == OpeningStatus.OPEN && lastLocation != null && latitude != null && longitude != null) {
            // The Location is built only to carry the restaurant coordinates for distanceTo; the
            // provider name has no other use here.
            val restaurantLocation = Location("manual")
            val restaurantLatLng = restaurantLocation.apply {
                this.latitude = latitude
                this.longitude = longitude
            }
            // distanceTo returns metres as a Float and toInt truncates, so 499.9 becomes 499.
            return restaurantLatLng.distanceTo(lastLocation).toInt()
        }
        return Int.MAX_VALUE
    }
}
