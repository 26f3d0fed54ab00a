/*
 * Places a customer icon, tinted with the theme's customer marker color, at the given LatLng by
 * applying markerPosition to a Box within MapLayerScope.
 */
package orders.ordertrackingmap

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.elevation.AppTheme
import app.res2.DrawableIds
import com.google.android.gms.maps.model.LatLng

@Composable
internal fun MapLayerScope.CustomerMarker(
    location: LatLng,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.markerPosition(location),
    ) {
        MarkerIcon(
            DrawableIds.ic_pie_people_user_circle,
            AppTheme.colors.customerMarker,
        )
    }
}
