/*
 * Reads the cash payment option selected for a restaurant and always wraps it in a success Result.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class GetSelectedCashPaymentOption @Inject constructor(
    private val cashCompositionRepository: CashCompositionRepository
) : ResultUseCase<GetSelectedCashPaymentOption.Parameters, CashPaymentOption>() {

    data class Parameters(val restaurantId: String)

    /**
     * There is no error branch, so a repository exception propagates to the caller instead of
     * becoming a Result error.
     */
    override suspend fun execute(params: Parameters): Result<CashPaymentOption> =
        Result.Success(
            cashCompositionRepository.getSelectedCashOption(params.restaurantId)
        )
}
