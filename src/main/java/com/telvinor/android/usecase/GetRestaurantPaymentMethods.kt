/*
 * Builds the ordered list of payment methods a restaurant accepts for the current order mode. It
 * reads the language, country and order mode, loads the restaurant and checks whether the
 * logged-in user has an allowance, then fetches the country's payment-method catalogue. Catalogue
 * entries whose ids the restaurant lists and that support the order mode are kept, in the
 * restaurant's id order. With an allowance and at least one online method among them, the
 * catalogue entry "34" is placed first. A missing country or catalogue ends the call with
 * CommonError.Other.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.payment.model.isOrderModeSupported
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import com.telvinor.android.domain.paymentmethod.usecase.PaymentMethodsNotRetrievedException
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.repositories.userinfo.UserInfoRepository
import com.telvinor.android.repositories.userinfo.datasources.UserInfoParameters
import javax.inject.Inject

class GetRestaurantPaymentMethods @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val userInfoRepository: UserInfoRepository,
    private val paymentsRepository: PaymentMethodRepository
) : ResultUseCase<GetRestaurantPaymentMethods.Parameters, List<PaymentMethod>, CommonError> {

    override suspend fun execute(params: Parameters): TResult<List<PaymentMethod>, CommonError> {
        val language: Language = languageRepository.getCurrentLanguage()

        // A missing country fails the call before any restaurant or payment lookup is made.
        val country: Country = countryRepository.country
            ?: return CommonError.Other(IllegalStateException("Country object should be provided")).error()

        val orderMode: OrderMode =
            orderModeAndOrderFlowRepository.orderMode

        // A failed restaurant lookup is not returned as an error; it becomes an empty id list
        // below, which yields an empty success.
        val restaurantResult = restaurantRepository.get(
            RestaurantParameters(
                restaurantId = params.restaurantId,
                language = language
            )
        )

        // True only for a logged-in user with both a username/email and a token whose allowance
        // request returns a success body; the allowance contents themselves are not inspected.
        val hasAllowance: Boolean =
            userRepository.user.takeIf { it.isLoggedIn }?.let { user ->
                if (user.usernameOrEmail == null ||
                    user.token == null
                ) return@let null

                userInfoRepository.getAllowance(
                    UserInfoParameters(
                        emailAddress = user.usernameOrEmail!!,
                        token = user.token!!,
                        country = country
                    )
                ).successBody
            } != null

        val restaurantPaymentMethodIds: List<String> =
            restaurantResult.successBody?.restaurant?.paymentMethodsIds ?: listOf()

        // Parameters are country ISO code, language ISO code and the country's recurring-payments
        // flag; a null catalogue ends the call with PaymentMethodsNotRetrievedException.
        val possibleRestaurantPaymentMethodIds = paymentsRepository.getPaymentMethods(
            PaymentMethodsParameters(
                country.isoCode,
                language.iso,
                country.recurringPaymentsEnabled
            )
        ) ?: return TResult.Error(error = CommonError.Other(PaymentMethodsNotRetrievedException()))
        val restaurantPaymentMethods: MutableList<PaymentMethod> = mutableListOf()
        // Output follows the restaurant's id order, and an id listed twice appears twice. Ids
        // absent from the catalogue or not supporting the order mode are dropped: ids
        // ["5","34","9"] where 9 lacks the mode give [5, 34].
        restaurantPaymentMethodIds.forEach { paymentId ->
            val paymentMethod = possibleRestaurantPaymentMethodIds
                .asSequence()
                .filter { it.isOrderModeSupported(orderMode) }
                .firstOrNull { it.id == paymentId }
            if (paymentMethod != null) {
                restaurantPaymentMethods.add(paymentMethod)
            }
        }
        // Payment method with id 34 is put first only with an allowance and an online payment method
        val hasOnlinePaymentMethod = restaurantPaymentMethods
            .any { it.isOnlinePaymentMethod() }

        // Looked up in the full catalogue, not the kept list, so "34" can be prepended even when
        // the restaurant does not list it or it lacks the order mode.
        val plasticCard = possibleRestaurantPaymentMethodIds.find { it.id == "34" }
        if(plasticCard != null && hasAllowance && hasOnlinePaymentMethod){
            // Any kept copy of "34" is removed so it appears once: kept [5 online, 34] becomes
            // [34, 5], and kept [5 online] also becomes [34, 5].
            return (listOf(plasticCard) + restaurantPaymentMethods.filter { it.id != plasticCard.id }).success()
        }

        // Without an allowance, an online method or a catalogue "34", the kept list is returned
        // unchanged.
        return restaurantPaymentMethods.success()
    }

    data class Parameters(
        val restaurantId: String
    )
}
