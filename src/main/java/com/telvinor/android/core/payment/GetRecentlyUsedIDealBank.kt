/*
 * Reads the most recently used iDEAL bank name from PaymentRepository and returns it as a
 * successful Result; the String? type allows a null name.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.payment.PaymentRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetRecentlyUsedIDealBank @Inject constructor(private val paymentRepository: PaymentRepository) :
    NoParamsResultUseCase<String?>() {
    override suspend fun execute(): Result<String?> =
        Result.Success(paymentRepository.getRecentlyUsedIDealBankName())
}
