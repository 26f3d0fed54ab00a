package com.telvinor.android.data.payment.datasource

/**
 * The id of the payment method the user selected last.
 */
interface SelectedPaymentMethodIdDataSource {
    suspend fun getSelectedPaymentMethodId(): String

    suspend fun setSelectedPaymentMethodId(paymentMethodId: String)
}
