/*
 * Pairs a Serializable holder of cost fields and id with a companion of integer payment codes. The
 * companion keeps an ordered list of those codes and maps each code to a three-part string key.
 */
package com.telvinor.android.repositories.payment

import java.io.Serializable
import java.math.BigDecimal

class PaymentMethod : Serializable {

    var percentageCosts: BigDecimal? = null
    var fixedCosts: BigDecimal? = null
    /**
     * Unlike the Int codes below, this id is a nullable String, and all three fields start as
     * null.
     */
    var id: String? = null

    companion object {

        /**
         * This value is never added to the list below, and getName sends it to its fallback
         * branch.
         */
        const val INVALID_PAYMENT_METHOD = -1
        const val PAYMENT_CASH = 0
        const val PAYMENT_PIN_HOME = 2
        const val PAYMENT_IDEAL = 3
        const val PAYMENT_CC_HOME = 4
        const val PAYMENT_CREDITCARD = 6
        const val PAYMENT_MEAL_VOUCHER = 9
        const val PAYMENT_VOUCHER = 13
        const val PAYMENT_KLARNA = 15
        const val PAYMENT_MRCASH = 16
        const val PAYMENT_CHEQUE = 17
        const val PAYMENT_PAYPAL = 18
        const val PAYMENT_BC_HOME = 20
        const val PAYMENT_POST_FINANCE = 26
        const val PAYMENT_GOOGLE_PAY = 30
        const val PAYMENT_PAYU = 31
        const val PAYMENT_TAKEAWAY_PAY = 34

        /**
         * A fixed value keeps Java serialization from computing one from the class shape, so
         * stored instances stay readable while the fields stay compatible.
         */
        private const val serialVersionUID = -4136451535640230517L

        /**
         * Only the init block fills this list. PAYMENT_METHODS returns the same object typed as a
         * read-only List.
         */
        private val paymentMethodList = mutableListOf<Int>()

        val PAYMENT_METHODS: List<Int> get() = paymentMethodList

        /**
         * Runs once, when the companion is initialised, and adds all 16 codes except
         * INVALID_PAYMENT_METHOD. The order is not numeric: CHEQUE (17) and MEAL_VOUCHER (9) come
         * last.
         */
        init {
            with(paymentMethodList) {
                add(PAYMENT_CASH)
                add(PAYMENT_PIN_HOME)
                add(PAYMENT_IDEAL)
                add(PAYMENT_CC_HOME)
                add(PAYMENT_CREDITCARD)
                add(PAYMENT_VOUCHER)
                add(PAYMENT_KLARNA)
                add(PAYMENT_MRCASH)
                add(PAYMENT_PAYPAL)
                add(PAYMENT_BC_HOME)
                add(PAYMENT_POST_FINANCE)
                add(PAYMENT_GOOGLE_PAY)
                add(PAYMENT_PAYU)
                add(PAYMENT_TAKEAWAY_PAY)
                add(PAYMENT_CHEQUE)
                add(PAYMENT_MEAL_VOUCHER)
            }
        }

        /**
         * Returns a Triple of three strings, and each known code shares the first two parts. For
         * example, getName(15) gives ("checkout", "payment", "sofort") and getName(30) gives
         * ("checkout", "payment", "android_pay"). Any other value, such as -1, yields ("menu",
         * "header", "distance_unknown").
         */
        fun getName(id: Int) =
            when(id) {
                PAYMENT_CASH -> Triple("checkout", "payment", "cash")
                PAYMENT_BC_HOME -> Triple("checkout", "payment", "mobile_bancontact")
                PAYMENT_CREDITCARD -> Triple("checkout", "payment", "creditcard")
                PAYMENT_CHEQUE -> Triple("checkout", "payment", "cheque")
                PAYMENT_IDEAL -> Triple("checkout", "payment", "ideal")
                PAYMENT_KLARNA -> Triple("checkout", "payment", "sofort")
                PAYMENT_MRCASH -> Triple("checkout", "payment", "mrcash")
                PAYMENT_PAYPAL -> Triple("checkout", "payment", "paypal")
                PAYMENT_PAYU -> Triple("checkout", "payment", "payu")
                PAYMENT_POST_FINANCE -> Triple("checkout", "payment", "post_finance")
                PAYMENT_GOOGLE_PAY -> Triple("checkout", "payment", "android_pay")
                PAYMENT_VOUCHER -> Triple("checkout", "payment", "voucher")
                PAYMENT_MEAL_VOUCHER -> Triple("checkout", "payment", "mealvoucher")
                PAYMENT_TAKEAWAY_PAY -> Triple("checkout", "payment", "takeaway_pay")
                PAYMENT_CC_HOME -> Triple("checkout", "payment", "mobile_creditcard")
                PAYMENT_PIN_HOME -> Triple("checkout", "payment", "mobile_pin")
                else -> Triple("menu", "header", "distance_unknown")
            }
    }
}
