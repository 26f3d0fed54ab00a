/*
 * Maps a JSON object with keys Any and Mon through Sun onto nullable lists of display windows, one
 * list per key.
 */
package app.offers.schedule

import com.google.gson.annotations.SerializedName

/**
 * forEachTimeRange reads the Any list before the weekday lists.
 */
data class ApiOffersDisplayTimeResponse(
    @SerializedName("Any") val any: List<ApiOfferDisplayTimeRange>? = null,
    @SerializedName("Mon") val monday: List<ApiOfferDisplayTimeRange>? = null,
    @SerializedName("Tue") val tuesday: List<ApiOfferDisplayTimeRange>? = null,
    @SerializedName("Wed") val wednesday: List<ApiOfferDisplayTimeRange>? = null,
    @SerializedName("Thu") val thursday: List<ApiOfferDisplayTimeRange>? = null,
    @SerializedName("Fri") val friday: List<ApiOfferDisplayTimeRange>? = null,
    @SerializedName("Sat") val saturday: List<ApiOfferDisplayTimeRange>? = null,
    @SerializedName("Sun") val sunday: List<ApiOfferDisplayTimeRange>? = null
)
