/*
 * Stores a recurring payment method id in the recurring payment repository, but only when the
 * caller asked for it to be saved. execute always returns Completed.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetSavedRecurringPaymentMethodId @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository
) : CompletableUseCase<SetSavedRecurringPaymentMethodId.Parameters>() {

    override suspend fun execute(params: SetSavedRecurringPaymentMethodId.Parameters): CompletableResult {
        // For example, Parameters("abc", false) passes null to the repository, while saved = true
        // passes "abc".
        recurringPaymentRepository.setSavedRecurringPaymentId(if (params.saved) params.paymentMethodId else null)
        return CompletableResult.Completed
    }

    data class Parameters(
        val paymentMethodId: String,
        val saved: Boolean
    )
}
