/*
 * Builds the list of order times offered for one restaurant, based on the server time and the
 * current order mode. It reads the server clock for the configured country and fetches the
 * restaurant in the current language with an ALWAYS cache policy. It returns an error if no
 * restaurant comes back or if the restaurant is closed for the mode. Otherwise it lists ASAP first
 * when the restaurant is open now, then the possible order times.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetAvailableTimesForOrder @Inject constructor(
    val serverTimeRepository: ServerTimeRepository,
    val configRepository: ConfigRepository,
    val restaurantRepository: RestaurantRepository,
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<GetAvailableTimesForOrder.Params, List<String>>() {

    override suspend fun execute(params: Params): Result<List<String>> {
        val calendar = serverTimeRepository.getServerTime(configRepository.country)
        val requestParameters = RestaurantParameters(params.restaurantId, configRepository.currentLanguage)
        val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)

        val data = restaurantRepository.get(requestParameters, cachePolicy).successBody

        // The success body is cast to a nullable response, so a null body ends in the error result
        // on the next line.
        val restaurantResponse = data as RestaurantResponse?
        val restaurant = restaurantResponse?.restaurant ?: return Result.Error("Failed to get an restaurant instance by Id")

        val orderMode = orderModeAndOrderFlowRepository.orderMode

        // This check comes before any times are listed, so a closed restaurant never reaches the
        // ASAP fallback below.
        if (restaurant.isClosed(calendar, orderMode)) return Result.Error("Restaurant is closed")

        val possibleTimesToOrder = mutableListOf<String>()

        // For example, with isOpen true and keys 12:30 and 12:45, the result is ASAP, 12:30,
        // 12:45. With isOpen false and no keys, the list would be empty, so the fallback leaves it
        // as just ASAP.
        restaurant.getPossibleOrderTimes(calendar, orderMode).also { possibleOrderTimes ->

            if (restaurant.isOpen(calendar, orderMode)) possibleTimesToOrder.add(ORDER_TIME_ASAP)

            // Only the map's keys are offered, in the map's iteration order.
            possibleTimesToOrder.addAll(possibleOrderTimes.keys)

            // Fall back to ASAP when no order time is available
            if (possibleTimesToOrder.isEmpty())
                possibleTimesToOrder.add(ORDER_TIME_ASAP)
        }.also {
            // This return exits execute with the list that the first also block filled in.
            return Result.Success(possibleTimesToOrder)
        }
    }

    class Params(val restaurantId: String)
}
