/*
 * Adds a modifier extension that lays a shimmering placeholder over any element while a loading
 * flag is read as set.
 */
package rewards.screen2

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.elevation.AppTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material3.placeholder
import com.google.accompanist.placeholder.material3.shimmer

// Shows a shimmering placeholder in the given shape while the loading local is set.
fun Modifier.displayInLoadingSkeleton(
    shape: @Composable () -> CornerBasedShape = { AppTheme.shapes.medium }
) = composed {
    // Because this runs inside composed, the flag and the shape lambda are read from the caller's
    // composition; when the flag is false, the content draws normally.
    this.placeholder(
        visible = LocalIsLoading.current,
        shape = shape(),
        highlight = PlaceholderHighlight.shimmer()
    )
}
