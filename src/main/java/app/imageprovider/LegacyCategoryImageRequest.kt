/*
 * Holds the size, ids and rounded-corner choice for path-addressed category images.
 */
package app.imageprovider

import app.image.transform.ImageSize

data class LegacyCategoryImageRequest(
  val size: ImageSize,
  val restaurantId: String,
  val categoryId: String,
  val roundedCorners: Boolean,
)
