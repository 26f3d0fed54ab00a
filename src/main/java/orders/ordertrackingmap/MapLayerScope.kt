/*
 * Places composables over a map. positionOnMap turns a LatLng into screen pixels through the
 * camera's projection and offsets the element there. alignOnMap then shifts the element back by
 * half its measured size, so its centre sits on that point. setPositionOnMap does the same for an
 * already computed pixel offset, and in preview mode both return the modifier unchanged.
 */
package orders.ordertrackingmap

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

class MapLayerScope(
    private val cameraPositionState: CameraPositionState? = null,
    private val isOnPreviewMode: Boolean = false
) {
    // Shifts the content by its own measured size according to the alignment
    private fun Modifier.alignOnMap(alignment: Alignment) = this.composed {

        // Starts at zero, so the first frame is unshifted until onSizeChanged reports the real
        // size.
        var size by remember { mutableStateOf(IntSize.Zero) }

        onSizeChanged { size = it }.offset {
            // Aligning within zero space gives a negative offset; with Center, a 40x20 item yields
            // (-20, -10).
            alignment.align(size, IntSize.Zero, LayoutDirection.Ltr)
        }
    }

    fun Modifier.positionOnMap(location: LatLng) = if (!isOnPreviewMode) {
        this.alignOnMap(Alignment.Center).offset { location.toPx() }
    } else this

    fun Modifier.setPositionOnMap(locationOffset: IntOffset) = if (!isOnPreviewMode) {
        this.alignOnMap(Alignment.Center).offset { locationOffset }
    } else this

    fun LatLng.toPx() = cameraPositionState?.run {
        // observed so that the offset follows camera moves
        position

        // If cameraPositionState or projection is null, the chain yields null and the elvis falls
        // back to IntOffset.Zero, the layer's top-left corner.
        val point = projection?.toScreenLocation(this@toPx)

        point?.let { IntOffset(it.x, it.y) }

    } ?: IntOffset.Zero
}
