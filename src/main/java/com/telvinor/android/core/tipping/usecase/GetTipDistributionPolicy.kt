/*
 * Fetches a tip distribution policy, either from a restaurant's data or from an order's details,
 * depending on which parameter variant the caller passes. Both paths read through their repository
 * with an always-cache policy. A missing response body turns into an error result that carries the
 * request error, and the order path also fails early with an error when no country is set.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.tipping.model.TipDistributionPolicy
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import dagger.Reusable
import javax.inject.Inject

@Reusable
class GetTipDistributionPolicy @Inject constructor(
    val languageRepository: LanguageRepository,
    val restaurantRepository: RestaurantRepository,
    val userRepository: UserRepository,
    val orderDetailsRepository: OrderDetailsRepository,
    val clientIdsRepository: ClientIdsRepository,
    val countryRepository: CountryRepository
) : ResultUseCase<GetTipDistributionPolicy.Parameters, TipDistributionPolicy>() {

    /**
     * The when covers both sealed subclasses, so it needs no else branch, and adding a variant
     * breaks compilation until it is handled here.
     */
    override suspend fun execute(params: Parameters): Result<TipDistributionPolicy> {
        return when (params) {
            is Parameters.RestaurantBased -> {
                // Restaurant data is requested in the current language, so the language is part of
                // the request parameters.
                val restaurantParams =
                    RestaurantParameters(params.restaurantId, languageRepository.getCurrentLanguage())

                // A new cache policy of type ALWAYS is built on each call, and the order branch
                // builds its own.
                val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)

                // A body without a restaurant is treated the same as a missing body, and both give
                // the id-specific error.
                restaurantRepository.get(restaurantParams, cachePolicy)
                    .let { response ->
                        response.successBody?.restaurant?.let { restaurant ->
                            Result.Success(restaurant.tipDistributionPolicy)
                        } ?: Result.Error(
                            "could not get restaurant with id ${params.restaurantId}",
                            response.requestError
                        )
                    }
            }
            is Parameters.OrderBased -> {
                // This check comes before any request is built, because the order details
                // parameters need a country.
                val country = countryRepository.country
                    ?: return Result.Error("missing country")

                // The request bundles the current user, the order id, the client id and the
                // country.
                val orderDetailsParams =
                    OrderDetailsRequestParameters(
                        userRepository.user,
                        params.orderId,
                        clientIdsRepository.clientId,
                        country
                    )

                val cachePolicy = CachePolicy(CachePolicy.Type.ALWAYS)

                orderDetailsRepository.get(orderDetailsParams, cachePolicy)
                    .let { response ->
                        response.successBody?.let { orderDetails ->
                            Result.Success(orderDetails.tipDistributionPolicy)
                        } ?: Result.Error(
                            "could not get order details for order id ${params.orderId}",
                            response.requestError
                        )
                    }
            }
        }
    }

    /**
     * The sealed hierarchy lets a caller name a policy source by restaurant id or by order id, and
     * nothing else.
     */
    sealed class Parameters {
        data class RestaurantBased(val restaurantId: String) : Parameters()
        data class OrderBased(val orderId: String) : Parameters()
    }
}
