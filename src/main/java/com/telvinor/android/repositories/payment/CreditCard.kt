/*
 * Credit card payment method with the shared fee rules, marked as an online payment.
 */
package com.telvinor.android.repositories.payment

import java.math.BigDecimal

class CreditCard(id: Int, transactionFixed: BigDecimal, transactionPercentage: BigDecimal) : PaymentMethodAbstract(id, transactionFixed, transactionPercentage) {

    override var isOnlinePayment: Boolean = true

}
