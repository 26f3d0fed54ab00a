/*
 * Maps restaurant capabilities, with a fallback for driver tracking.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Capabilities
import app.checkout.model.DriverTracking
import com.renvalio.ordersapi.data.remote.model.CapabilitiesResponse

class CapabilitiesMapper @Inject constructor(
    private val driverTrackingMapper: DriverTrackingMapper,
) {
    /**
     * When there is no driver tracking block, or its mapper yields null, a DriverTracking with
     * isCapable false is used, so the field is never null.
     */
    fun mapCapabilities(input: CapabilitiesResponse): Capabilities =
        Capabilities(
            driverTracking = input.driverTracking?.let { driverTrackingMapper.map(it) } ?: DriverTracking(
                isCapable = false
            ),
        )

}
