/*
 * Places a tip payment. The caller picks one of two parameter shapes, which execute turns into an
 * order reference and its kind. These are merged with the current user, country and client id read
 * from repositories and sent to the tipping payment repository. The response is mapped to a domain
 * TipPayment wrapped in Result.Success, or turned into Result.Error when the request fails or
 * mapping yields nothing.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.tipping.result.TipPayment
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper
import com.telvinor.android.repositories.tipping.parameters.TippingPlacePaymentParameters
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import java.math.BigDecimal
import javax.inject.Inject
import org.json.JSONObject

class PlaceTipPayment @Inject constructor(
    private val placeTippingPaymentRepository: PlaceTippingPaymentRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
    private val countryRepository: CountryRepository,
    private val mapper: TippingPlacePaymentMapper,
    private val googlePayDataMapper: GooglePayJSONMapper,
) : ResultUseCase<PlaceTipPayment.Parameters, TipPayment>() {

    /**
     * The variants differ only in how the order is referenced; the shared payment fields are
     * abstract so execute can read them without checking which variant it has.
     */
    sealed class Parameters {
        abstract val tipAmount: BigDecimal
        abstract val returnUrl: String
        abstract val paymentMethodId: String
        /**
         * Null bankId is passed through unchanged, while googlePayData is mapped only when
         * non-null and otherwise sent as null.
         */
        abstract val bankId: String?
        abstract val googlePayData: JSONObject?

        data class RestaurantBased(
            val orderInformation: String,
            override val tipAmount: BigDecimal,
            override val returnUrl: String,
            override val paymentMethodId: String,
            override val bankId: String?,
            override val googlePayData: JSONObject?
        ) : Parameters()

        data class OrderBased(
            val orderId: String,
            override val tipAmount: BigDecimal,
            override val returnUrl: String,
            override val paymentMethodId: String,
            override val bankId: String?,
            override val googlePayData: JSONObject?
        ) : Parameters()
    }

    override suspend fun execute(params: Parameters): Result<TipPayment> {
        // Both when expressions are exhaustive over the sealed class, so adding a variant forces
        // both to change. For example, RestaurantBased sends its orderInformation tagged
        // ORDER_INFORMATION, while OrderBased sends orderId tagged ORDER_ID.
        val orderIdType: TippingPlacePaymentParameters.OrderIdType =
            when (params) {
                is Parameters.RestaurantBased -> TippingPlacePaymentParameters.OrderIdType.ORDER_INFORMATION
                is Parameters.OrderBased -> TippingPlacePaymentParameters.OrderIdType.ORDER_ID
            }
        val orderId: String =
            when (params) {
                is Parameters.RestaurantBased -> params.orderInformation
                is Parameters.OrderBased -> params.orderId
            }
        val user = userRepository.user
        val country = countryRepository.currentCountry
        val clientId = clientIdsRepository.clientId
        // Arguments are positional, so their order must match the TippingPlacePaymentParameters
        // constructor exactly.
        val requestParameters = TippingPlacePaymentParameters(
            user,
            country,
            clientId,
            orderId,
            orderIdType,
            params.paymentMethodId,
            params.bankId,
            params.returnUrl,
            params.tipAmount,
            params.googlePayData?.let { googlePayDataMapper.mapToObject(it) }
        )

        return with(placeTippingPaymentRepository.requestTippingPayment(requestParameters)) {
            // Success needs both a successful request and a non-null body; a successful response
            // without a body takes the else branch and reports requestError.
            if (isSuccessful && successBody != null) {
                val domainData = successBody?.let { mapper.mapToDomain(it) }
                // A mapper returning null becomes an error with code 0, distinct from request
                // failures, which carry the repository's own requestError.
                domainData?.let { Result.Success(it) } ?: Result.Error("Cannot map data to domain", RequestError(0, "Cannot map data to domain"))
            } else {
                Result.Error(requestError.toString(), requestError)
            }
        }
    }
}
