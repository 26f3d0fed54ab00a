/*
 * Builds a PinnedConsumerAddress from an optional consumer address, the map camera zoom, the map
 * mode, a location and a country. Missing address parts become empty strings. The location, map
 * type and zoom are packed into MapData, and the country's enum name is used as the tenant.
 */
package cyridor

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.renvalio.dispatcher.model.ConsumerAddress
import com.renvalio.location.api.model.domain.pinnedconsumeraddress.MapData
import com.renvalio.location.api.model.domain.pinnedconsumeraddress.PinnedConsumerAddress
import config.CountryCode
import app.address4.MapType

class CyriDorMapper {

    fun toCyriDor(
        consumerAddress: ConsumerAddress?,
        zoomLevel: Float,
        mapMode: Int?,
        location: LatLng,
        countryCode: CountryCode
    ): PinnedConsumerAddress {

        // When consumerAddress is null, every address field becomes an empty string instead of
        // null.
        val city = consumerAddress?.city ?: ""
        val postCode = consumerAddress?.zipCode ?: ""
        val addressLine1 = consumerAddress?.line1 ?: ""
        val addressLine2 = consumerAddress?.line2 ?: ""
        val addressLine3 = consumerAddress?.line3 ?: ""
        val addressLine4 = consumerAddress?.line4 ?: ""

        val lat = location.latitude
        val lng = location.longitude
        // Only GoogleMap.MAP_TYPE_NORMAL yields NORMAL. A null mode, or any other mode such as
        // MAP_TYPE_HYBRID, falls through to SATELLITE.
        val mapType = when (mapMode) {
            GoogleMap.MAP_TYPE_NORMAL -> MapType.NORMAL
            else -> MapType.SATELLITE
        }
        val mapData = MapData(lat, lng, mapType, zoomLevel)
        // The tenant is the enum constant's name, so renaming a constant changes the stored
        // tenant.
        val tenant = countryCode.name

        return PinnedConsumerAddress(
            city = city,
            postcode = postCode,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            addressLine4 = addressLine4,
            mapData = mapData,
            tenant = tenant
        )
    }
}
