/*
 * Maps the thumbnail, banner and fallback banner of a restaurant through ImageMapper.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.RestaurantImages
import com.renvalio.ordersapi.data.remote.model.RestaurantImagesResponse

class RestaurantImagesMapper @Inject constructor(
    private val imageResponseMapper: ImageMapper,
) {
    /**
     * Each image is optional on its own: an absent one gives null for that field only, so a
     * response with just a thumbnail yields two null banners.
     */
    fun mapRestaurantImages(input: RestaurantImagesResponse): RestaurantImages =
        RestaurantImages(
            thumbnail = input.thumbnail?.let { imageResponseMapper.mapImage(it) },
            restaurantBanner = input.restaurantBanner?.let { imageResponseMapper.mapImage(it) },
            restaurantBannerFallback = input.restaurantBannerFallback?.let {
                imageResponseMapper.mapImage(
                    it
                )
            },
        )
}
