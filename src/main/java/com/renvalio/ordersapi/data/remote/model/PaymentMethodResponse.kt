/*
 * Lists the payment methods a payment entry can carry; JSON spells each constant as its
 * @SerialName text, so APPLE_PAY appears as ApplePay.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PaymentMethodResponse {
    @SerialName("None") NONE,
    @SerialName("Cash") CASH,
    @SerialName("Card") CARD,
    @SerialName("AccountCredit") ACCOUNT_CREDIT,
    @SerialName("Voucher") VOUCHER,
    @SerialName("PayPal") PAY_PAL,
    @SerialName("Interac") INTERAC,
    @SerialName("ApplePay") APPLE_PAY
}
