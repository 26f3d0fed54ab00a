/*
 * Builds a basket location from coordinates, returning null when either latitude or longitude is
 * missing.
 */
package app.geo

import app.basket.area.BasketLocation
import javax.inject.Inject

class LatLngMapper @Inject constructor() {

    fun toLatLng(latitude: Double?, longitude: Double?): BasketLocation? {
        return if (latitude == null || longitude == null) {
            return null
        } else BasketLocation(latitude, longitude)
    }

}
