/*
 * Holds one driver update for an order; location may be null.
 */
package order.tracking

import com.google.android.gms.maps.model.LatLng

internal data class DriverLocation(
    val orderId: String,
    val location: LatLng?,
    val isDriverActive: Boolean,
    val isReconnection: Boolean,
)
