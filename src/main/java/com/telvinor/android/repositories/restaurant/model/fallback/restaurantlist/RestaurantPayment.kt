/*
 * Reads one payment method entry from the XML element me: its id from mi, and its fixed and
 * percentage transaction costs from mt and mf. When an element is absent, the costs stay at zero
 * and the id stays at 0. These three values line up with the parameters of
 * PaymentMethodFactory.create.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist

import java.math.BigDecimal
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "me", strict = false)
class RestaurantPayment {
    /**
     * Payment method ID
     */
    @field:Element(name = "mi", required = false)
    var id = 0

    /**
     * Transaction fixed cost
     */
    @field:Element(name = "mt", required = false)
    var transactionFixed: BigDecimal =
        BigDecimal.ZERO

    /**
     * Transaction percentage cost
     */
    @field:Element(name = "mf", required = false)
    var transactionPercentage: BigDecimal =
        BigDecimal.ZERO

    /**
     * Integer payment ids, all deprecated in favour of PaymentType. The numbers are not
     * contiguous, so ids such as 1, 5 or 17 have no constant here.
     */
    @Deprecated("Use PaymentType")
    companion object {
        @Deprecated("Use PaymentType")
        const val PAYMENT_CASH = 0
        @Deprecated("Use PaymentType")
        const val PAYMENT_PIN_HOME = 2
        @Deprecated("Use PaymentType")
        const val PAYMENT_IDEAL = 3
        @Deprecated("Use PaymentType")
        const val PAYMENT_CC_HOME = 4
        @Deprecated("Use PaymentType")
        const val PAYMENT_CREDITCARD = 6
        @Deprecated("Use PaymentType")
        const val PAYMENT_VOUCHER = 13
        @Deprecated("Use PaymentType")
        const val PAYMENT_SOFORT = 15
        @Deprecated("Use PaymentType")
        const val PAYMENT_MRCASH = 16
        @Deprecated("Use PaymentType")
        const val PAYMENT_PAYPAL = 18
        @Deprecated("Use PaymentType")
        const val PAYMENT_BC_HOME = 20
        @Deprecated("Use PaymentType")
        const val PAYMENT_GOOGLE_PAY = 30
        @Deprecated("Use PaymentType")
        const val PAYMENT_PAYU = 31
    }
}
