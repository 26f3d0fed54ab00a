/*
 * Wraps a payment state read from the JSON key "value"; it is null by default.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class StatusInfoNet(
    @SerializedName("value")
    var status: PaymentState? = null,
)
