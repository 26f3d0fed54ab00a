package maps.routes

import checkout.model.ObvaRix
import com.google.android.gms.maps.model.LatLng
import com.renvalio.orders.data.remote.obvarix.model.ObvaRixResponse
import th.PolylineDecoder

class ObvaRixMapper {

    private fun ObvaRixResponse.LocationResponse.toLatLng() = LatLng(latitude, longitude)

    fun toRouteResult(input: ObvaRixResponse): ObvaRix {
        // Only the first route is used; an empty routes list gives an empty polyline and empty
        // bounds.
        val route = input.routes.getOrNull(0)
        // A missing route, polyline or encoded string decodes to an empty list instead of null.
        val decodedPolyline: List<LatLng> = route
            ?.polyline
            ?.encoded
            ?.let(PolylineDecoder::decode)
            .orEmpty()

        // Bounds, when present, are always exactly the two corner points.
        val bounds = route?.bounds?.let {
            listOf(
                it.firstCorner.toLatLng(),
                it.secondCorner.toLatLng()
            )
        }.orEmpty()

        return ObvaRix(decodedPolyline, bounds)
    }
}
