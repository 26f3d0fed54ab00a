/*
 * Contract for recording and reading back the cash payment option chosen for each restaurant,
 * keyed by restaurant id; reads always yield a non-null option.
 */
package com.telvinor.android.repositories.cashoption

import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption

interface CashCompositionRepository {
    suspend fun setSelectedCashOption(restaurantId: String, cashPaymentOption: CashPaymentOption)
    suspend fun getSelectedCashOption(restaurantId: String): CashPaymentOption
}
