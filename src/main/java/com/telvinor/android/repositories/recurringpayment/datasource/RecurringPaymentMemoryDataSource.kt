package com.telvinor.android.repositories.recurringpayment.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.recurringpayment.model.GetRecurringPaymentParameters
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentData
import javax.inject.Inject

/**
 * Recurring payment statuses held in memory, one per set of request parameters.
 */
class RecurringPaymentMemoryDataSource @Inject constructor() :
    KeyValueMemoryDataSource<GetRecurringPaymentParameters, RecurringPaymentData>()
