package app.checkout.model

/**
 * Enum representing the various payment types supported by the system.
 *
 * @property value The string value of the payment type.
 *
 */
enum class PaymentType(val value: String) {
    ACCOUNT_CREDIT("accountcredit"),
    APPLE_PAY("applepay"),
    CASH("cash"),
    CONECS_BIMPLI("conecs_bimpli"),
    CONECS_SODEXO("conecs_sodexo"),
    CONECS_UP("conecs_up"),
    CREDIT_CARD("creditcard"),
    EPS("eps"),
    GOOGLE_PAY("googlepay"),
    HOME_CREDIT_CARD("home_creditcard"),
    HOME_DEBIT_CARD("home_debitcard"),
    JET_PAY("lanralia"),
    PAY_PAL("paypal"),
    PAY_PAL_BRAINTREE("paypal_braintree"),
    SOFORT("sofort"),
    VOUCHER("voucher"),
    /**
     * NONE is also the fallback returned by findByValue for any unmatched input.
     */
    NONE("None");

    companion object {
        /**
         * Matching ignores case, so "CreditCard" maps to CREDIT_CARD; null or unknown strings
         * yield NONE rather than throwing.
         */
        fun findByValue(value: String?): PaymentType {
            return PaymentType.entries.find { it.value.equals(value, ignoreCase = true) } ?: NONE
        }
    }
}
