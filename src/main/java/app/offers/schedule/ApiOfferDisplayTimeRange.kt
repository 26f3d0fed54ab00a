/*
 * One offer display window's nullable start and end strings, read from JSON.
 */
package app.offers.schedule

import com.google.gson.annotations.SerializedName

data class ApiOfferDisplayTimeRange(
    @SerializedName("Start") var start: String?,
    @SerializedName("End") var end: String?
)
