package com.telvinor.android.core.payment

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository

import javax.inject.Inject

/**
 * Reads the sub payment selected under one payment method.
 */
class GetSelectedSubPaymentMethod @Inject constructor(
    private val paymentMethodRepository: PaymentMethodRepository
) : ResultUseCase<GetSelectedSubPaymentMethod.Parameters, String?, CommonError> {

    data class Parameters(
        val paymentMethodId: String
    )

    /**
     * Always returns Success wrapping the repository value (null when none is selected); a repository exception propagates
     * rather than becoming an error result.
     */
    override suspend fun execute(params: Parameters): TResult<String?, CommonError> = TResult.Success(
        paymentMethodRepository.getSelectedSubPayment(params.paymentMethodId)
    )
}
