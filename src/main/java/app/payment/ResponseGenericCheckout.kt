/*
 * Holds a generic checkout response in which every field is nullable and defaults to null.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class ResponseGenericCheckout(
    @SerializedName("Tenant")
    var tenant: String? = null,

    @SerializedName("OrderId")
    var orderId: String? = null,

    @SerializedName("Result")
    var result: Int? = null,

    @SerializedName("Timestamp")
    var timestamp: String? = null
) {
    /**
     * Empty, but gives extension functions a companion to attach to.
     */
    companion object
}
