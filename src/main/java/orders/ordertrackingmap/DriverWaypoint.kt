/*
 * Draws a small round marker at a map coordinate: the outer Box is placed through the scope's
 * positionOnMap, and the inner Box paints a filled dot with a ring around it.
 */
package orders.ordertrackingmap

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import app.elevation.AppTheme

@Composable
fun MapLayerScope.DriverWaypoint(
    location: LatLng,
    modifier: Modifier = Modifier
) {
    // Shadowing the parameter keeps the caller's modifiers and adds map placement; in preview mode
    // positionOnMap returns them unchanged.
    val modifier = modifier.positionOnMap(location)
    Box(
        modifier = modifier
    ) {
        // A 14dp dot; the 3dp ring is drawn within that size.
        Box(
            Modifier
                .size(14.dp)
                .border(3.dp, AppTheme.colors.markerBorder, CircleShape)
                .background(AppTheme.colors.primary, CircleShape)
        )
    }
}
