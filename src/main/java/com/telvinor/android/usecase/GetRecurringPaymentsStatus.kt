/*
 * Builds a map from payment method id to recurring payment status. The stored country, the user
 * and, for users who are not logged in, a client id go into one repository request. Method "18" is
 * removed for those users, and each remaining id is marked AVAILABLE or AUTHENTICATION_REQUIRED.
 * Failures come back as Result.Error: no country, a request error, or a response with neither
 * error nor success data.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetRecurringPaymentsStatus @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository
) : NoParamsResultUseCase<Map<String, RecurringPaymentStatus>>() {

    override suspend fun execute(): Result<Map<String, RecurringPaymentStatus>> {
        val country = countryRepository.country ?: return Result.Error("no country")
        val user = userRepository.user
        // Only users who are not logged in send a client id; for logged-in users it is null.
        val clientId = if (!user.isLoggedIn) clientIdsRepository.clientId else null

        val parameters = GetRecurringPaymentParameters(
            clientId,
            user.usernameOrEmail,
            user.credentials,
            user.isLoggedIn,
            country
        )
        val result = recurringPaymentRepository.getRecurringPaymentsStatus(parameters)
        // The removal changes the success body's id collections in place, before the map is built
        // from them.
        return result.successBody?.apply {
            // Payment method "18" is not offered to users who are not logged in
            if (!user.isLoggedIn) {
                availablePaymentMethodIds.remove("18")
                authenticationRequiredPaymentMethodIds.remove("18")
            }
        }?.let { recurringPaymentData ->
            mutableMapOf<String, RecurringPaymentStatus>().apply {
                // Available ids that also need authentication are skipped here, because the next
                // loop sets them.
                recurringPaymentData.availablePaymentMethodIds.forEach { paymentMethodId ->
                    if (!recurringPaymentData.authenticationRequiredPaymentMethodIds
                            .contains(paymentMethodId)
                    ) {
                        set(paymentMethodId, RecurringPaymentStatus.AVAILABLE)
                    }
                }
                // Every authentication-required id ends as AUTHENTICATION_REQUIRED, even one not
                // listed as available. Example: available {1, 2} and authentication required {2,
                // 3} give 1 AVAILABLE, 2 and 3 AUTHENTICATION_REQUIRED.
                recurringPaymentData.authenticationRequiredPaymentMethodIds.forEach { paymentMethodId ->
                    set(paymentMethodId, RecurringPaymentStatus.AUTHENTICATION_REQUIRED)
                }
            }.run {
                Result.Success(this)
            }
        } ?: run {
            // Reached only when there is no success body; the request error is passed on with its
            // message and the response's emergency message.
            result.requestError?.run {
                Result.Error(message, this, result.emergencyMessage)
            } ?: run {
                // This fallback covers a response that has neither a success body nor a request
                // error.
                Result.Error("Request ended with neither error nor success data")
            }
        }
    }
}
