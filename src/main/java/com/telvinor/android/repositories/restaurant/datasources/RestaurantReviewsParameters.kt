package com.telvinor.android.repositories.restaurant.datasources

import com.telvinor.android.repositories.service.IRequestParameters

/**
 * A page of a restaurant's reviews, with the Last-Modified value of the cached copy, if any.
 */
data class RestaurantReviewsParameters(
    val restaurantId: String,
    val pageNr: String,
    var lastModifiedDate: String? = null
) : IRequestParameters
