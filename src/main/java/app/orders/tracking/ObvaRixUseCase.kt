/*
 * Fetches a route from an origin to a destination through optional waypoints. Each point is
 * converted to coordinate strings before the call, and the repository's success or error result is
 * returned unchanged.
 */
package app.orders.tracking

import javax.inject.Inject
import app.checkout.model.OrderErrorType
import checkout.model.ObvaRix
import app.order.support.joinWaypoints
import app.order.support.toCoordinateString
import app.result.Result as Result2
import com.google.android.gms.maps.model.LatLng
import ordertracking.RouteRepository

class ObvaRixUseCase @Inject constructor(
    private val obvaRixRepository: RouteRepository,
) {
    suspend fun getObvaRix(
        origin: LatLng,
        destination: LatLng,
        waypoints: List<LatLng>
    ): Result2<OrderErrorType, ObvaRix> = obvaRixRepository.fetchRoute(
        origin.toCoordinateString(),
        destination.toCoordinateString(),
        waypoints.joinWaypoints()
    )
}
