/*
 * Decides whether tipping should be offered and, for an existing order, whether a tip was already
 * given and for what amount. Two gates run first: the country must be known and tipping enabled
 * for it, and the app's current order mode must be delivery; failing either returns a disabled
 * success. The sealed parameter type then chooses the lookup: a restaurant query reads the
 * restaurant's allowsTipping flag, while an order query loads order details and combines the
 * tipping checks. Both lookups use a CachePolicy of type ALWAYS, and a missing body yields
 * Result.Error.
 */
package com.telvinor.android.core.tipping.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.tipping.Tipping
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject

class GetTippingAvailability @Inject constructor(
    private val orderDetailsRepository: OrderDetailsRepository,
    private val configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository,
    private val restaurantRepository: RestaurantRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepositoryImpl,
    private val tipping: Tipping
) : ResultUseCase<GetTippingAvailability.Parameters, GetTippingAvailability.TippingAvailability>() {

    override suspend fun execute(params: Parameters): Result<TippingAvailability> {
        // The country comes from the LiveData's current value, so it is null until something has
        // set it, and that case gives an error rather than a disabled result.
        val countryInternalCode =
            configRepository.countryLiveData.value ?: return Result.Error("Missing country")

        if (!tipping.isEnabledForCountry(countryInternalCode)) {
            return Result.Success(TippingAvailability(false))
        }

        // This checks the app-wide order mode, not the order's own mode, so even an order-based
        // query reports disabled whenever the current mode is not delivery.
        if (orderModeAndOrderFlowRepository.orderMode != OrderMode.DELIVERY) {
            return Result.Success(TippingAvailability(false))
        }

        return when (params) {
            is Parameters.RestaurantBased -> {
                val response = restaurantRepository.get(
                    RestaurantParameters(params.restaurantId, configRepository.currentLanguage),
                    CachePolicy(CachePolicy.Type.ALWAYS)
                )

                // A null body or a body without a restaurant both fall through to the error
                // branch.
                response.successBody?.restaurant?.let {
                    Result.Success(TippingAvailability(it.allowsTipping))
                } ?: Result.Error("Couldn't get restaurant")
            }
            is Parameters.OrderBased -> {
                val requestParameters = OrderDetailsRequestParameters(
                    user = userRepository.user,
                    orderId = params.orderId,
                    clientId = clientIdsRepository.clientId,
                    country = countryInternalCode
                )

                val response = orderDetailsRepository.get(
                    requestParameters,
                    CachePolicy(CachePolicy.Type.ALWAYS)
                )

                response.successBody?.let {
                    // The order's own mode and tipping status decide availability here, separately
                    // from the app-wide mode checked earlier.
                    val allowsTipping =
                        tipping.isEnabledForOrder(it.orderMode, it.tippingStatus)
                    val hasTipped =
                        tipping.hasTippedForOrder(it.tippingStatus)
                    // Enabled is true when tipping is allowed or a tip already exists, so a tipped
                    // order stays visible. For example, allowed false and tipped true gives
                    // enabled true, hasTipped true, and the amount from tippingStatus.
                    Result.Success(
                        TippingAvailability(
                            allowsTipping || hasTipped,
                            hasTipped,
                            it.tippingStatus.amount
                        )
                    )
                } ?: Result.Error("Couldn't get order details")
            }
        }
    }

    sealed class Parameters {
        data class OrderBased(val orderId: String) : Parameters()
        data class RestaurantBased(val restaurantId: String) : Parameters()
    }

    /**
     * hasTipped and amount keep their null defaults for restaurant queries and early exits; only
     * the order branch fills them.
     */
    data class TippingAvailability(
        val enabled: Boolean,
        val hasTipped: Boolean? = null,
        val amount: BigDecimal? = null
    )
}
