/*
 * Payment fee kinds, each carrying its string value: CARD_FEE or UNKNOWN.
 */
package app.orders.models

import orderstatus2.StatusValue

enum class PaymentFeeType(override val value: String) : StatusValue {
    CARD_FEE("CardFee"),
    UNKNOWN("UNKNOWN");

    companion object
}
