package serp.viewmodel

import app.carousel.model.GeoCoordinates
import searchmodel.Location2.LatLng

/**
 * Custom supplier for mapping coordinates to geo coordinates
 */
object DishItemMapper : (LatLng) -> GeoCoordinates {
    /**
     * Copies latitude and longitude across without conversion.
     */
    override fun invoke(latLng: LatLng) = GeoCoordinates(
        latitude = latLng.latitude,
        longitude = latLng.longitude
    )
}
