package com.telvinor.android.data.payment.datasource

import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import javax.inject.Inject

/** In-memory payment methods, keyed by the parameters they were loaded for. */
class PaymentMethodsMemoryDataSource @Inject constructor() : KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>()
