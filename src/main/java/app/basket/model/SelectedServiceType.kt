/*
 * The chosen service type value together with the date string attached to it.
 */
package app.basket.model

import com.google.gson.annotations.SerializedName

data class SelectedServiceType(
    @SerializedName("Date") val date: String,
    @SerializedName("Value") val value: String,
)
