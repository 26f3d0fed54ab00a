/*
 * Lists payment states; Gson matches each one by the capitalised name in its annotation, not by
 * the constant name.
 */
package app.payment

import com.google.gson.annotations.SerializedName

enum class PaymentState {
    @SerializedName("Accepted")
    ACCEPTED,

    @SerializedName("AwaitingPayment")
    AWAITING_PAYMENT,

    @SerializedName("Declined")
    DECLINED,

    @SerializedName("Processing")
    PROCESSING,

    @SerializedName("Unknown")
    UNKNOWN
}
