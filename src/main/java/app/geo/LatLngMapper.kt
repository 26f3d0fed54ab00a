package app.geo

import app.basket.area.BasketLocation

class LatLngMapper {

    /**
     * Returns null unless both coordinates are present; a half-known position never becomes a
     * location.
     */
    fun toLatLng(latitude: Double?, longitude: Double?): BasketLocation? {
        return if (latitude == null || longitude == null) {
            return null
        } else BasketLocation(latitude, longitude)
    }

}
