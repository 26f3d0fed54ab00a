/*
 * Holds the size, restaurant id, dish SEO name and rounded-corner choice for path-addressed dish
 * images.
 */
package app.imageprovider

import app.image.transform.ImageSize

data class LegacyDishImageRequest(
  val size: ImageSize,
  val restaurantId: String,
  val dishSeoName: String,
  val roundedCorners: Boolean,
)
