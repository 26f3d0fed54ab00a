/*
 * Implements the cash-option contract by wrapping each restaurant id in a Parameters key and
 * passing it to the injected key-value data source, which holds the stored value.
 */
package com.telvinor.android.repositories.cashoption

import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource
import javax.inject.Inject

class CashCompositionRepositoryImpl @Inject constructor(
    private val selectedCashCompositionMemoryDataSource: SelectedCashCompositionMemoryDataSource
) : CashCompositionRepository {

    /**
     * A null from the data source, meaning nothing was set for this restaurant id, falls back to
     * CashPaymentOption.ExactAmount, so callers never handle null.
     */
    override suspend fun getSelectedCashOption(restaurantId: String): CashPaymentOption {
        return selectedCashCompositionMemoryDataSource.get(
            SelectedCashCompositionMemoryDataSource.Parameters(restaurantId)
        ) ?: CashPaymentOption.ExactAmount
    }

    /**
     * The Parameters key is built exactly as in the getter, so a value set here is the one later
     * read for the same restaurant id.
     */
    override suspend fun setSelectedCashOption(restaurantId: String, cashPaymentOption: CashPaymentOption) {
        selectedCashCompositionMemoryDataSource.set(
            SelectedCashCompositionMemoryDataSource.Parameters(restaurantId),
            cashPaymentOption
        )
    }
}
