/*
 * Copies latitude and longitude from a position response into the checkout GeoPosition.
 * AddressInfoMapper calls it only when a location is present.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.GeoPosition
import com.renvalio.ordersapi.data.remote.model.GeoPositionResponse

class GeoPositionMapper @Inject constructor() {
    fun map(input: GeoPositionResponse): GeoPosition {
        return GeoPosition(
            latitude = input.latitude,
            longitude = input.longitude
        )
    }
}
