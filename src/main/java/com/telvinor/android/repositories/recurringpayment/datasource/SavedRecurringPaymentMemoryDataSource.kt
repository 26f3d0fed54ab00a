package com.telvinor.android.repositories.recurringpayment.datasource

import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import javax.inject.Inject

/**
 * The id of the saved (recurring) payment method picked on the checkout, kept in memory.
 */
class SavedRecurringPaymentMemoryDataSource @Inject constructor() : ValueMemoryDataSource<String>()
