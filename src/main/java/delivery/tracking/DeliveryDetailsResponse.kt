/*
 * Gson model for a delivery's location and its timestamp with UTC offset. Both fields are null
 * when their keys are absent.
 */
package delivery.tracking

import com.google.gson.annotations.SerializedName

data class DeliveryDetailsResponse(

        @SerializedName("Location")
        val location: DeliveryLocationResponse? = null,
        @SerializedName("TimeStampWithUtcOffset")
        val timeStampWithUtcOffset: String? = null
)
