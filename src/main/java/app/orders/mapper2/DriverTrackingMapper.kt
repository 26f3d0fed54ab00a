/*
 * Carries the single isCapable flag from the driver tracking response over to the checkout
 * DriverTracking model.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.DriverTracking
import com.renvalio.ordersapi.data.remote.model.DriverTrackingResponse

class DriverTrackingMapper @Inject constructor() {
    fun map(input: DriverTrackingResponse): DriverTracking {
        return DriverTracking(
            isCapable = input.isCapable
        )
    }
}
