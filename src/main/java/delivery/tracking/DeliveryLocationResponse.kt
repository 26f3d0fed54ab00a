/*
 * Gson model for a coordinate pair. A missing key leaves 0f, so it cannot be told apart from a
 * real zero.
 */
package delivery.tracking

import com.google.gson.annotations.SerializedName

data class DeliveryLocationResponse(

        @SerializedName("Latitude")
        val latitude: Float = 0f,
        @SerializedName("Longitude")
        val longitude: Float = 0f
)
