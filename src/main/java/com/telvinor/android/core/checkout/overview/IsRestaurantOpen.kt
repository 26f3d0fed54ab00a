/*
 * Decides whether a restaurant is open by loading it by id and checking it against the server time
 * and the current order mode. The server time is fetched for the configured country, and the
 * restaurant is requested in the current language with an ALWAYS cache policy. A missing response
 * or restaurant becomes an error result, not false.
 */
package com.telvinor.android.core.checkout.overview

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

class IsRestaurantOpen @Inject constructor(
    val serverTimeRepository: ServerTimeRepository,
    val configRepository: ConfigRepository,
    val restaurantRepository: RestaurantRepository,
    val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl
) : ResultUseCase<IsRestaurantOpen.Parameters, Boolean>() {

    data class Parameters(val restaurantId: String)

    override suspend fun execute(params: Parameters): Result<Boolean> {
        val moment = serverTimeRepository.getServerTime(configRepository.country)
        val request = RestaurantParameters(restaurantId = params.restaurantId, configRepository.currentLanguage)
        val communicationProtocol = CachePolicy(CachePolicy.Type.ALWAYS)
        val restaurantRequestResponse: RestaurantResponse? = restaurantRepository.get(request, communicationProtocol).successBody

        /**
         * A null successBody or a null restaurant inside it both end here with Result.Error, so
         * callers can tell a failed lookup from a closed restaurant.
         */
        val restaurant = restaurantRequestResponse?.restaurant ?: return Result.Error("Failed to get an restaurant instance by Id")
        /**
         * The result is the negation of isClosed, which is given both the moment and the order
         * mode.
         */
        val isOpen = !restaurant.isClosed(moment, orderModeAndOrderFlowRepository.orderMode)
        return Result.Success(isOpen)
    }
}
