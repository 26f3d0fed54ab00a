/*
 * Fetches one order's details with a CLEAR cache policy and wraps them in a Result. The request
 * combines the order id with the country from the config live data, the current user and the
 * client id. A missing country or an absent success body yields an error instead of order details.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRequestParameters
import com.telvinor.android.repositories.orderdetails.model.OrderDetails
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class ClearOrderDetails @Inject constructor(
    private val orderDetailsRepository: OrderDetailsRepository,
    private val configRepository: ConfigRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val userRepository: UserRepository
) : ResultUseCase<ClearOrderDetails.Parameters, OrderDetails>() {

    override suspend fun execute(params: Parameters): Result<OrderDetails> {
        // Reads the live data's current value at this moment; if nothing has been set yet, the use
        // case stops here and the order details repository is never called.
        val country = configRepository.countryLiveData.value
            ?: return Result.Error("Could not fetch country")

        val requestParams = createOrderDetailRequestParameters(params.orderId, country)

        val orderDetailsResponse = orderDetailsRepository.get(
            requestParams,
            cachePolicy = CachePolicy(CachePolicy.Type.CLEAR)
        )

        val orderDetails = orderDetailsResponse.successBody

        // Only the success body is checked; any request error on the response is dropped and
        // replaced by a fixed message.
        return if (orderDetails != null) {
            Result.Success(orderDetails)
        } else {
            Result.Error("Could not fetch order details")
        }
    }

    data class Parameters(val orderId: String)

    private fun createOrderDetailRequestParameters(orderId: String, country: Country) =
        OrderDetailsRequestParameters(
            user = userRepository.user,
            orderId = orderId,
            clientId = clientIdsRepository.clientId,
            country = country
        )
}
