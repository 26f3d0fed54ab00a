/*
 * Pairs a target image size with a vertical id for an image request.
 */
package app.imageprovider

import app.image.transform.ImageSize

data class VerticalImageRequest(
    val size: ImageSize,
    val verticalId: String,
)
