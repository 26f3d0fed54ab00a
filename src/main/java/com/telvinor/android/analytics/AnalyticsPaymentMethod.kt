package com.telvinor.android.analytics

/**
 * Payment method as reported to analytics.
 */
enum class AnalyticsPaymentMethod(val value: String) {
    BANCONTACT("bancontact"),
    CASH("cash"),
    CHEQUE("cheque"),
    CREDIT_CARD("credit_card"),
    CREDIT_CARD_AT_DOOR("credit_card_at_door"),
    GOOGLE_PAY("google_pay"),
    IDEAL("ideal"),
    KLARNA("klarna"),
    MEAL_VOUCHER("meal_voucher"),
    MISTER_CASH("mister_cash"),
    MOBILEPAY("mobilepay"),
    NOT_SELECTED("not_selected"),
    PAYPAL("paypal"),
    PAY_U("pay_u"),
    PIN_AT_HOME("pin_at_home"),
    POSTFINANCE("postfinance"),
    SODEXO("sodexo"),
    TAKEAWAY_PAY("takeaway_pay"),
    TWINT("twint"),
    VOUCHER("voucher")
}
