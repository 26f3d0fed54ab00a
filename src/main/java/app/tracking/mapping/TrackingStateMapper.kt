/*
 * Builds a DriverLocation from a driver location message plus two caller-supplied flags, turning
 * the response coordinates into a map LatLng.
 */
package app.tracking.mapping

import javax.inject.Inject
import com.google.android.gms.maps.model.LatLng
import delivery.tracking.DeliveryLocationResponse
import delivery.tracking.DriverLocationMessage
import order.tracking.DriverLocation

class TrackingStateMapper @Inject constructor() {

    private fun DeliveryLocationResponse.toLatLng() = LatLng(latitude.toDouble(), longitude.toDouble())

    internal fun map(input: DriverLocationMessage, isDriverActive: Boolean, isReconnection: Boolean) =
        DriverLocation(
            orderId = input.orderId ?: "",
            location = input.driverLocation?.toLatLng(),
            isDriverActive = isDriverActive,
            isReconnection = isReconnection
        )

}
