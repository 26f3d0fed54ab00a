package jet.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

/**
 * Defines a scrollable button that appears on the outskirts of a scrollable column.
 *
 * @param scrollState the scroll state of the column that triggers the visibility of this button
 * @param contentDescription to be read by screen readers when a user is visually impaired
 * @param onClick [onClick] that will make this button scroll the column to where it's needed
 * @param modifier to be applied to the button's content
 * @param colors colors of the button
 * @param painter icon that will be rendered by this button
 * @param tint tint color of the icon that this button will render
 * @param threshold threshold for this button's visibility
 */
@Composable
fun JetScrollButton(
    scrollState: ScrollState,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = JetTheme.colors.background),
    painter: Painter = painterResource(R.drawable.ic_pie_chevron_chevron_down),
    tint: Color = JetTheme.colors.primary,
    threshold: Float = 0.9f
) {
    // Derive the scrollbar visibility using the scroll state of the column:
    // Fade button out when the column is scrolled to the threshold and fade it in when not.
    val isButtonVisible by remember(scrollState, threshold) {
        // The result is true once the scroll fraction reaches threshold, for example 900 / 1000 =
        // 0.9 with the default. When maxValue is 0, 0f / 0 gives NaN, the comparison is false, and
        // the button stays shown.
        derivedStateOf { ((scrollState.value.toFloat() / scrollState.maxValue) >= threshold) }
    }

    // The derived flag means "at or past the threshold", so it is negated here to show the button
    // only before that point.
    AnimatedVisibility(
        visible = !isButtonVisible,
        modifier = modifier
    ) {

        Button(
            onClick = onClick,
            modifier = Modifier
                .size(40.dp, 40.dp).semantics { this.contentDescription = contentDescription },
            shape = CircleShape,
            colors = colors,
            contentPadding = PaddingValues(0.dp)
        ) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(24.dp, 24.dp),
                tint = tint,
            )
        }
    }
}
