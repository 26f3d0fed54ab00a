package app.reorder2

import com.google.gson.annotations.SerializedName

/**
 * Represents the type of service, either Collection or Delivery.
 */
enum class ServiceType(val value: String) {
    /**
     * The serialised name matches the value string for each constant.
     */
    @SerializedName("Collection")
    COLLECTION("Collection"),

    @SerializedName("Delivery")
    DELIVERY("Delivery")
}
