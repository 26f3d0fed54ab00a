/*
 * Holds the size, URL template and rounded-corner choice for a category image.
 */
package app.imageprovider

import app.image.transform.ImageSize

data class CategoryImageRequest(
  val size: ImageSize,
  val urlTemplate: String,
  val roundedCorners: Boolean,
)
