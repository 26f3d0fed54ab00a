/*
 * Hosts map overlays in a Box: it builds a MapLayerScope from the camera state and the inspection
 * flag, then runs content in that scope so children can call positionOnMap.
 */
package orders.ordertrackingmap

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.maps.android.compose.CameraPositionState

@Composable
fun MapComposeLayer(
    cameraPositionState: CameraPositionState,
    modifier: Modifier = Modifier,
    content: @Composable MapLayerScope.() -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // True in tool previews, where the scope skips map positioning.
        val isOnPreviewMode = LocalInspectionMode.current
        MapLayerScope(cameraPositionState, isOnPreviewMode).content()
    }
}
