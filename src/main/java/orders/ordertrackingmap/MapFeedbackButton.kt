/*
 * Shows a round, shadowed feedback icon button over the map only when the UI model reports
 * feedback, and passes each click with the current Context to the model's handler.
 */
package orders.ordertrackingmap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import orders.orderdetails.OrderDetailsUiModel.TrackingMap.MapFeedbackUiModel
import app.elevation.AppTheme

@Composable
fun MapFeedbackButton(uiModel: MapFeedbackUiModel, modifier: Modifier = Modifier) {

    // Returning early emits nothing, so the button takes no space when there is no feedback.
    if (!uiModel.hasFeedback) return
    // Read here during composition because the onClick lambda cannot read composition locals
    // itself.
    val context = LocalContext.current

    IconButton(
        onClick = { uiModel.onFeedbackClick(context) },
        modifier = modifier.size(48.dp)
            .shadow(12.dp, CircleShape)
            .background(AppTheme.colors.surface, CircleShape)
    ) {
        Icon(imageVector = Icons.Outlined.Feedback, contentDescription = null)
    }
}
