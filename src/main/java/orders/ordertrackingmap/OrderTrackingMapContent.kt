package orders.ordertrackingmap

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import app.order.ui.OrderTrackingState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The tracking map (play-services-maps' MapView): restaurant, customer and courier markers, the delivery route when
 * it is shown, and the camera fitted to the markers once the map has loaded.
 */
@Composable
fun OrderTrackingMapContent(
    trackingState: OrderTrackingState.OrderTrackingMapUiModel,
    modifier: Modifier = Modifier,
    height: Dp
) {
    AndroidView(
        factory = { context -> MapView(context).apply { onCreate(null); onResume() } },
        modifier = modifier.fillMaxWidth().height(height),
        onRelease = { it.onPause(); it.onDestroy() },
        update = { mapView ->
            mapView.getMapAsync { map ->
                map.clear()
                val points = listOfNotNull(
                    trackingState.restaurantMarker.location,
                    trackingState.customerLocation,
                    trackingState.driverMarker?.location
                )
                points.forEach { map.addMarker(MarkerOptions().position(it)) }
                val route = trackingState.deliveryRoute
                if (route.isVisible && route.steps.isNotEmpty()) map.addPolyline(PolylineOptions().addAll(route.steps))
                val bounds = LatLngBounds.builder().apply { (points + route.bounds).forEach { include(it) } }.build()
                val padding = (48 * mapView.resources.displayMetrics.density).toInt()
                map.setOnMapLoadedCallback { map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding)) }
            }
        }
    )
}
