/*
 * Holds the payment options response: the basket total, fee text, voucher code, voucher error
 * keys, the list of payment options and an optional client token. Each field is read from the
 * PascalCase key in its annotation.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class ResponsePaymentOptions(
    @SerializedName("BasketTotal")
    val basketTotal: Double,

    @SerializedName("FeeText")
    val feeText: String,

    @SerializedName("VoucherCode")
    val voucherCode: String,

    @SerializedName("PaymentOptions")
    val paymentOptions: List<PaymentOptionNet>,

    @SerializedName("VoucherErrorKeys")
    val voucherErrorKeys: List<String>,

    @SerializedName("BraintreeClientToken")
    val braintreeClientToken: String?
)
