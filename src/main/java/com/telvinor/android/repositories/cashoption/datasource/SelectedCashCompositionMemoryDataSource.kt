/*
 * Typed key-value source for selected cash options, inheriting its get and set from
 * KeyValueMemoryDataSource.
 */
package com.telvinor.android.repositories.cashoption.datasource

import com.telvinor.android.domain.paymentmethod.model.CashPaymentOption
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

class SelectedCashCompositionMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<SelectedCashCompositionMemoryDataSource.Parameters, CashPaymentOption>() {

    /**
     * Wrapping the id in a data class gives key equality by restaurantId value.
     */
    data class Parameters(val restaurantId: String)
}
