/*
 * Stores the cash payment option chosen for a restaurant in CashCompositionRepository, under the
 * same restaurant id that GetSelectedCashPaymentOption reads from.
 */
package com.telvinor.android.core.payment

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.cashoption.CashCompositionRepository
import com.telvinor.android.util.CompletableResult

import javax.inject.Inject

class SetSelectedCashPaymentOption @Inject constructor(
    private val cashCompositionRepository: CashCompositionRepository
) : CompletableUseCase<SetSelectedCashPaymentOption.Parameters>() {

    data class Parameters(
        val restaurantId: String,
        val cashPaymentOption: CashPaymentOption
    )

    /**
     * Returns Completed unconditionally once the repository call returns. A repository exception
     * propagates to the caller rather than producing a failed result.
     */
    override suspend fun execute(params: Parameters): CompletableResult {
        cashCompositionRepository.setSelectedCashOption(
            params.restaurantId,
            params.cashPaymentOption
        )

        return CompletableResult.Completed
    }
}
