/*
 * Image located by a required URI, with nullable image type, height and width.
 */
package app.checkout.model

data class Image (
    val imageType: String?,
    val uri: String,
    val height: Int?,
    val width: Int?
)
