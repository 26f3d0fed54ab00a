/*
 * Fetches restaurants near the user's location for the current country and language, with the
 * ALWAYS cache policy. It keeps only restaurants within the distance limit that are open for
 * pickup and support dine-in, and sorts them by distance. It returns an error when no country is
 * known yet or when the response carries no restaurant list.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.repositories.enums.OpeningStatus
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.repositories.location.model.RestaurantListLocation
import com.telvinor.android.repositories.restaurant.RestaurantListRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListParameters
import com.telvinor.android.repositories.restaurant.model.RestaurantList
import com.telvinor.android.repositories.restaurant.model.toRestaurantList
import com.telvinor.android.util.Result
import javax.inject.Inject

internal open class GetDineInRestaurants @Inject constructor(
    private val restaurantListRepository: RestaurantListRepository,
    private val configRepository: ConfigRepository
) : ResultUseCase<GetDineInRestaurants.Parameters, RestaurantList>() {

    override suspend fun execute(params: Parameters): Result<RestaurantList> {
        // The country is the LiveData's current value, which may still be null; in that case no
        // request is sent.
        val country = configRepository.countryLiveData.value ?: return Result.Error("Could not fetch country")

        val restaurantListRequestParameters = createRestaurantListRequestParameters(params.userLocation, country)
        // Every call passes the same ALWAYS policy; the repository decides how that treats cached
        // entries.
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)

        val requestResult = restaurantListRepository.get(restaurantListRequestParameters, cachePolicy)

        val restaurantListResponse = requestResult.successBody
        val restaurantList = restaurantListResponse?.restaurantsList

        // Only a null list is an error; an empty list, or one that filtering empties, still
        // returns Success with no restaurants.
        if (restaurantList != null) {
            val restaurants: RestaurantList = filter(restaurantList)
            return Result.Success(restaurants)
        }
        return Result.Error("no restaurants")
    }

    private fun filter(restaurantList: RestaurantList): RestaurantList {
        val nearbyOpenRestaurants = restaurantList.filter {
            // All three conditions must hold. Distance is compared with MAX_DISTANCE_KM (0.05), so
            // a restaurant at 0.04 is kept and one at 0.06 is dropped.
            it.distance <= MAX_DISTANCE_KM && it.pickupOpeningStatus == OpeningStatus.OPEN && it.supportsDineIn
        }

        // The filtered result is turned back into a RestaurantList so it can be sorted by
        // DISTANCE.
        return nearbyOpenRestaurants.toRestaurantList().sortedBy(SortingValue.DISTANCE)
    }

    private fun createRestaurantListRequestParameters(location: RestaurantListLocation, country: Country): RestaurantListParameters {
        // The language is read from the config repository when each request is built.
        return RestaurantListParameters(location, country, configRepository.currentLanguage)
    }

    data class Parameters(val userLocation: RestaurantListLocation)

    companion object {
        /**
         * This is the same 0.05 km limit expressed in metres; only MAX_DISTANCE_KM is used by the
         * filter in this class.
         */
        const val MAX_DISTANCE_IN_METRES = 50.0
        const val MAX_DISTANCE_KM = 0.05
    }
}
