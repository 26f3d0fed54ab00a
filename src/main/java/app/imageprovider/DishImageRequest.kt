/*
 * Holds the size, URL template and rounded-corner choice for a dish image.
 */
package app.imageprovider

import app.image.transform.ImageSize

data class DishImageRequest(
  val size: ImageSize,
  val urlTemplate: String,
  val roundedCorners: Boolean,
)
