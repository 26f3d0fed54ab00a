/*
 * Contract for reading and loading payment methods and for storing the selected method id and, for
 * each method, the selected sub-payment name.
 */
package com.telvinor.android.domain.payment.repository

import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters

interface PaymentMethodRepository {
    /**
     * Returns a nullable set, while loadPaymentMethods returns nothing.
     */
    suspend fun getPaymentMethods(parameters: PaymentMethodsParameters): Set<PaymentMethod>?
    suspend fun loadPaymentMethods(parameters: PaymentMethodsParameters)
    suspend fun getSelectedPaymentMethodId(): String
    suspend fun saveSelectedPaymentMethodId(paymentMethodId: String)
    /**
     * Sub-payments are read and saved by payment method id.
     */
    suspend fun getSelectedSubPayment(paymentMethodId: String): String?
    suspend fun saveSelectedSubPayment(paymentMethodId: String, subPaymentName: String)
}
