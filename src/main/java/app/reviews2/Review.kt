/*
 * Gson model of one review; the two comment fields may be absent in JSON and are exposed as
 * non-null strings.
 */
package app.reviews2

import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("customerComments")
    private val _customerComments: String?,
    @SerializedName("reviewId")
    val reviewId: String,
    @SerializedName("customerName")
    val customerName: String,
    @SerializedName("rateDate")
    val rateDate: String,
    @SerializedName("ratingAverage")
    val ratingAverage: Double,
    @SerializedName("restaurantComments")
    private val _restaurantComments: String?,
    @SerializedName("maxRating")
    val maxRating: Int,
) {
    /**
     * Absent or null comments read as an empty string, so callers never handle null.
     */
    val customerComments: String get() = _customerComments ?: ""
    val restaurantComments: String get() = _restaurantComments ?: ""
}
