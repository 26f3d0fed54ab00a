package com.telvinor.android.repositories.restaurant.model.reviews

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * One page of a restaurant's reviews as the web service sends it (ten a page; a shorter page is the last).
 */
@Root(name = "rr", strict = false)
class RestaurantReviews : RequestResult() {
    @field:ElementList(name = "rvs", entry = "rv", required = false)
    var reviewItems: List<RestaurantReviewItem>? = null
}
