/*
 * Holds one payment option as parsed by Gson, with each field read from the PascalCase JSON key
 * named in its annotation. Amounts such as the total, fee, outstanding balance and voucher
 * discount are doubles. The type, provider, ID and saved card details are nullable strings.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class PaymentOptionNet(
    @SerializedName("PaymentType")
    val paymentType: String?,

    @SerializedName("Total")
    val total: Double,

    @SerializedName("Fee")
    val fee: Double,

    @SerializedName("PaymentServiceProvider")
    val paymentServiceProvider: String?,

    @SerializedName("Id")
    val id: String?,

    @SerializedName("MaskedCardNumber")
    val maskedCardNumber: String?,

    @SerializedName("PaymentOptionType")
    val paymentOptionType: String?,

    @SerializedName("CardExpiry")
    val cardExpiry: String?,

    @SerializedName("BalanceOutstanding")
    val balanceOutstanding: Double,

    @SerializedName("VoucherDiscountAmount")
    val voucherDiscountAmount: Double
)
