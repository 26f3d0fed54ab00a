/*
 * Holds the inputs for a restaurant image request; templateUrl may be null.
 */
package app.imageprovider

import app.image.transform.ImageSize

data class RestaurantImageRequest(
    val size: ImageSize,
    val restaurantId: Long,
    val primaryCuisine: String,
    val templateUrl: String?,
)
