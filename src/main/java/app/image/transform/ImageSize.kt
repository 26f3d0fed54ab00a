package app.image.transform

/**
 * The width and height, in pixels, that an image is requested and loaded at.
 */
data class ImageSize(val width: Int, val height: Int)
