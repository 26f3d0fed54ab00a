/*
 * Carries the target size and image id for a no-cards offers image.
 */
package app.imageprovider

import app.image.transform.ImageSize

data class OffersNoCardsImageRequest(
    val size: ImageSize,
    val imageId: String,
)
