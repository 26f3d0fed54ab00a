/*
 * Stores a bank name through PaymentRepository as the most recently used iDEAL bank, the value
 * whose getter GetRecentlyUsedIDealBank calls.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.payment.PaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class SaveRecentlyUsedIDealBank @Inject constructor(private val paymentRepository: PaymentRepository) :
    ResultUseCase<String, Boolean?>() {
    override suspend fun execute(params: String): Result<Boolean?> {
        paymentRepository.saveRecentlyUsedIDealBankName(params)
        // Success(true) follows once the save call returns; this method never yields false or null
        // itself.
        return Result.Success(true)
    }
}
