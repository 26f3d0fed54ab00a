/*
 * Builds a payment method object from an id and its fixed and percentage transaction costs. The id
 * goes through PaymentMethodType.getValue, and the resulting type picks the class to construct.
 * Some types get their own subclass and the rest get the base PaymentMethodAbstract. Every branch
 * passes the same three arguments on unchanged.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.repositories.enums.PaymentMethodType
import com.telvinor.android.repositories.payment.GooglePay
import com.telvinor.android.repositories.payment.IDeal
import com.telvinor.android.repositories.payment.Klarna
import com.telvinor.android.repositories.payment.Momo
import com.telvinor.android.repositories.payment.MrCash
import com.telvinor.android.repositories.payment.PayPal
import com.telvinor.android.repositories.payment.PayU
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import java.math.BigDecimal

class PaymentMethodFactory {

    /**
     * The when is used as an expression and has no else branch, so it must list every
     * PaymentMethodType value; adding a constant to that enum stops this from compiling until a
     * branch is added here.
     */
    fun create(id: Int, transactionFixed: BigDecimal, transactionPercentage: BigDecimal): PaymentMethodAbstract {
        return when (PaymentMethodType.getValue(id)) {
            // Cash, pin at home, credit card at home, credit card, voucher and Bancontact at home
            // all map to the base class, so they share its behaviour with no override.
            PaymentMethodType.CASH -> {
                PaymentMethodAbstract(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.PIN_HOME -> {
                PaymentMethodAbstract(id, transactionFixed, transactionPercentage)
            }
            // iDEAL, Klarna, MrCash, PayPal, Google Pay, PayU and Momo each get a dedicated
            // subclass built with the same argument order: id, fixed cost, then percentage.
            PaymentMethodType.IDEAL -> {
                IDeal(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.CREDIT_CARD_HOME -> {
                PaymentMethodAbstract(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.CREDIT_CARD -> {
                PaymentMethodAbstract(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.VOUCHER -> {
                PaymentMethodAbstract(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.KLARNA -> {
                Klarna(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.MR_CASH -> {
                MrCash(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.PAYPAL -> {
                PayPal(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.BANCONTACT_HOME -> {
                PaymentMethodAbstract(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.GOOGLE_PAY -> {
                GooglePay(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.PAY_U -> {
                PayU(id, transactionFixed, transactionPercentage)
            }
            PaymentMethodType.MOMO -> {
                Momo(id, transactionFixed, transactionPercentage)
            }
        }
    }
}
