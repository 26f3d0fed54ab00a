/*
 * Gson model for a tracking message. Derived properties expose the location only when the message
 * is a driver-location message. The type check is an exact match against "DriverLocation".
 */
package delivery.tracking

import com.google.gson.annotations.SerializedName

data class DriverLocationMessage(

        @SerializedName("_type")
        val type: String? = null,
        @SerializedName("PartnerId")
        val partnerId: Int = 0,
        @SerializedName("PartnerSubscriptionId")
        val partnerSubscriptionId: Int = 0,
        @SerializedName("OrderId")
        val orderId: String? = null,
        @SerializedName("DeliveryDetails")
        val deliveryDetails: DeliveryDetailsResponse? = null,
        @SerializedName("Id")
        val id: String? = null,
        @SerializedName("TimeStamp")
        val timeStamp: String? = null,
        @SerializedName("RaisingComponent")
        val raisingComponent: String? = null,
        @SerializedName("Tenant")
        val tenant: String? = null
) {

    /**
     * A null or differently cased type, such as "driverlocation", gives false.
     */
    val isDriverLocation: Boolean
        get() = "DriverLocation" == type

    /**
     * This is null when the type does not match, when deliveryDetails is absent, or when it has no
     * location.
     */
    val driverLocation: DeliveryLocationResponse?
        get() = if (isDriverLocation) deliveryDetails?.location else null

    /**
     * Unlike driverLocation, this is returned whatever the message type is.
     */
    val deliveryTimeStamp: String?
        get() = deliveryDetails?.timeStampWithUtcOffset

    /**
     * Null string fields print inside their quotes, so a missing type shows as type='null'. The
     * nested details use their data-class toString.
     */
    override fun toString(): String {
        return "DriverLocation{" +
                "type='" + type + '\'' +
                ", partnerId=" + partnerId +
                ", partnerSubscriptionId=" + partnerSubscriptionId +
                ", orderId='" + orderId + '\'' +
                ", deliveryDetails=" + deliveryDetails +
                ", id='" + id + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", raisingComponent='" + raisingComponent + '\'' +
                ", tenant='" + tenant + '\'' +
                '}'
    }

    /**
     * An empty companion that serves as a hook for extension functions.
     */
    companion object

}
