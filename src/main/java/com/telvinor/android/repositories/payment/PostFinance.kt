/*
 * Forwards an id and its fixed and percentage transaction costs unchanged to
 * PaymentMethodAbstract.
 */
package com.telvinor.android.repositories.payment

import java.math.BigDecimal

class PostFinance(id: Int, transactionFixed: BigDecimal, transactionPercentage: BigDecimal) :
    PaymentMethodAbstract(id, transactionFixed, transactionPercentage)
