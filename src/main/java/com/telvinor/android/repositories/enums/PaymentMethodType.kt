/*
 * Payment methods keyed by numeric ids that skip values such as 1, 5 and 7 to 12. getValue turns
 * an id back into its constant.
 */
package com.telvinor.android.repositories.enums

enum class PaymentMethodType {
    CASH(0),
    PIN_HOME(2),
    IDEAL(3),
    CREDIT_CARD_HOME(4),
    CREDIT_CARD(6),
    VOUCHER(13),
    KLARNA(15),
    MR_CASH(16),
    PAYPAL(18),
    BANCONTACT_HOME(20),
    GOOGLE_PAY(30),
    PAY_U(31),
    MOMO(33);

    var id = 0

    private constructor() {

    }

    private constructor(id: Int) {
        this.id = id
    }

    private fun compare(id: Int): Boolean {
        return this.id == id
    }

    companion object {

        /**
         * Scans every constant. An unmatched id such as 1 or 5 prints a notice and yields CASH, so
         * the caller cannot tell it apart from a real id 0.
         */
        @JvmStatic
        fun getValue(id: Int): PaymentMethodType {
            for (paymentMethod in PaymentMethodType.values()) {
                if (paymentMethod.compare(id)) {
                    return paymentMethod
                }
            }
            println("Value not found, use default")
            return CASH
        }

    }
}
