/*
 * Loads a menu for a restaurant and returns it only when the response body carries both a menu and
 * a restaurant. On that path it caches the restaurant under the current language if the server
 * sent a Last-Modified header. It then checks category order times against the server time for the
 * current country before returning Success. Any other response becomes an Error with a null
 * message and the repository's request error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.restaurant.datasources.RestaurantResponse
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetMenuAndRestaurant @Inject constructor(
    private val menuRepository: MenuRepository,
    private val restaurantRepository: RestaurantRepository,
    private val serverTimeRepository: ServerTimeRepository,
    private val configRepository: ConfigRepository
) : ResultUseCase<MenuParameters, MenuResponse>() {

    override suspend fun execute(params: MenuParameters): Result<MenuResponse> {
        // The inherited entry point always passes false for tryWithoutRequest; callers that want
        // to set the flag use the overload below.
        return execute(params, false)
    }

    suspend fun execute(
        params: MenuParameters,
        tryWithoutRequest: Boolean
    ): Result<MenuResponse> {
        // Read once before the request, so the restaurant is cached under the language in effect
        // when the call began.
        val currentLanguage = configRepository.currentLanguage

        val response = menuRepository.get(params, tryWithoutRequest)
        response.successBody?.menu?.let { menu ->
            response.successBody?.restaurant?.let { restaurant ->
                // Cache the restaurant only when the server tells us its modification date
                response.headers?.get(LAST_MODIFIED_HEADER_KEY)?.let {
                    restaurantRepository.persist(
                            RestaurantParameters(params.restaurantId, currentLanguage),
                            RestaurantResponse(
                                restaurant
                            ),
                            it
                    )
                }
                // Runs on every response with a menu and a restaurant, whether or not the
                // restaurant was cached.
                menu.validateCategoriesOrderTime(
                    serverTimeRepository.getServerTime(configRepository.countryLiveData.value)
                )
                return Result.Success(response.successBody!!)
            }
        }
        // Reached when the body, its menu or its restaurant is null.
        return Result.Error(
            null,
            response.requestError
        )
    }

    companion object {
        const val LAST_MODIFIED_HEADER_KEY = "Last-Modified"
    }
}
