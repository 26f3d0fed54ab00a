package orders.ordertrackingmap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.elevation.AppTheme
import app.order.ui.OrderTrackingState
import app.res2.DrawableIds
import app.res3.StringResources
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

/**
 * The tracking map (play-services-maps' MapView): restaurant, customer and courier markers, the delivery route when
 * it is shown, and the camera fitted to the markers once the map has loaded; over it the feedback button when its model is visible.
 */
@Composable
fun OrderTrackingMapContent(
    trackingState: OrderTrackingState.OrderTrackingMapUiModel,
    modifier: Modifier = Modifier,
    height: Dp
) = Box(modifier.fillMaxWidth().height(height)) {
    AndroidView(
        factory = { context -> MapView(context).apply { onCreate(null); onResume() } },
        modifier = Modifier.fillMaxWidth().height(height),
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
    val feedback = trackingState.feedbackButtonUiModel
    if (feedback.isVisible) {
        val context = LocalContext.current
        IconButton(
            onClick = { feedback.action(context) },
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp).size(48.dp)
                .shadow(12.dp, CircleShape).background(AppTheme.colors.surface, CircleShape)
        ) {
            Icon(
                painter = painterResource(id = DrawableIds.ic_pie_alert_info_alert_triangle),
                contentDescription = stringResource(id = StringResources.orders_report_issue_with_map),
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.mapFeedbackIcon,
            )
        }
    }
}
