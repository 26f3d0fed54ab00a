/*
 * Holds the size and SEO name that select a cuisine icon.
 */
package app.imageprovider

import app.image.transform.ImageSize

data class CuisineIconRequest(
  val size: ImageSize,
  val seoName: String,
)
