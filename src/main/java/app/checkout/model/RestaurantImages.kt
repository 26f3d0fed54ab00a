/*
 * Groups a restaurant's optional thumbnail, banner and fallback banner images.
 */
package app.checkout.model

data class RestaurantImages(
    val thumbnail: Image?,
    val restaurantBanner: Image?,
    val restaurantBannerFallback: Image?
)
