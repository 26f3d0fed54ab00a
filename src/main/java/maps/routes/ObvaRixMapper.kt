/*
 * Converts a routes response into an ObvaRix holding the first route's decoded polyline points and
 * its bound corners, northeast first and then southwest.
 */
package maps.routes

import javax.inject.Inject
import checkout.model.ObvaRix
import com.google.android.gms.maps.model.LatLng
import com.renvalio.orders.data.remote.obvarix.model.ObvaRixResponse
import com.google.maps.android.PolyUtil

class ObvaRixMapper @Inject constructor() {

    private fun ObvaRixResponse.LocationResponse.toLatLng() = LatLng(lat, lng)

    fun toRouteResult(input: ObvaRixResponse): ObvaRix {
        // Only the first route is read; with no routes, or with a missing polyline or bounds, the
        // matching list comes back empty rather than null.
        val route = input.routes.getOrNull(0)
        val decodedPolyline: List<LatLng> = route
            ?.overviewPolyline
            ?.points
            ?.let(PolyUtil::decode)
            .orEmpty()

        val bounds = route?.bounds?.let {
            listOf(
                it.northeast.toLatLng(),
                it.southwest.toLatLng()
            )
        }.orEmpty()

        return ObvaRix(decodedPolyline, bounds)
    }
}
