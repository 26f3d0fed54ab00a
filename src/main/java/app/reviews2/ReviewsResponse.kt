/*
 * Top-level reviews page: an optional review list plus optional paging cursors; either may be
 * null.
 */
package app.reviews2

import com.google.gson.annotations.SerializedName

data class ReviewsResponse(
    @SerializedName("reviews")
    val reviews: List<Review>?,
    @SerializedName("paging")
    val paging: Cursors?,
)
