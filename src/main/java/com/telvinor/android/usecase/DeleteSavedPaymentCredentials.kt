/*
 * Deletes a saved recurring payment method, whose id arrives as the plain String parameter, for
 * the current user and country. Country, user and client id are gathered into delete parameters,
 * the repository request is made, and the response becomes either a completion or an error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.recurringpayment.model.DeleteRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class DeleteSavedPaymentCredentials @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val clientIdsRepository: ClientIdsRepository,
) : CompletableUseCase<String>() {
    override suspend fun execute(params: String): CompletableResult {
        val country = countryRepository.country
            ?: return CompletableResult.Error(Throwable("no country"))

        val user = userRepository.user
        // The client id is sent only for a user who is not logged in; requests for logged-in users
        // carry null here alongside the username and credentials fields.
        val clientId = if (!user.isLoggedIn) clientIdsRepository.clientId else null

        val recurringPaymentParams = DeleteRecurringPaymentParameters(
            paymentMethodId = params,
            clientId = clientId,
            username = user.usernameOrEmail,
            token = user.credentials,
            isLoggedIn = user.isLoggedIn,
            country = country
        )

        val response = recurringPaymentRepository.deleteRecurringPayment(params = recurringPaymentParams)

        return if (response.successBody != null) {
            CompletableResult.Completed
        } else {
            // Falls back to a generic Throwable when the response has neither a success body nor a
            // request error cause.
            CompletableResult.Error(response.requestError?.cause ?: Throwable("request failed with no error"))
        }
    }
}
