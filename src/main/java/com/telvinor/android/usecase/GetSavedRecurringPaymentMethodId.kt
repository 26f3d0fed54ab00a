/*
 * Returns whatever recurring payment method id RecurringPaymentRepository has stored, wrapped in
 * Result.Success; a null id is still a success, never an error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetSavedRecurringPaymentMethodId @Inject constructor(
    private val recurringPaymentRepository: RecurringPaymentRepository
) : NoParamsResultUseCase<String?>() {

    override suspend fun execute(): Result<String?> {
        return Result.Success(recurringPaymentRepository.getSavedRecurringPaymentId())
    }
}
