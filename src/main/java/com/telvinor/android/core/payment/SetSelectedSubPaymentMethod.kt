/*
 * Stores the sub-payment name chosen under a payment method by passing both values straight to
 * PaymentMethodRepository and then reporting completion.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SetSelectedSubPaymentMethod @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository
) : CompletableUseCase<SetSelectedSubPaymentMethod.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // No lookup checks that the id exists, and allowances, vouchers and the main selected
        // method are left untouched.
        paymentMethodRepository.saveSelectedSubPayment(params.paymentMethodId, params.subPaymentName)
        return CompletableResult.Completed
    }

    data class Parameters(val paymentMethodId: String, val subPaymentName: String)
}
