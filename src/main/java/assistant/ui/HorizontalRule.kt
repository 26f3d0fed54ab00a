/*
 * Draws a 1dp divider in the theme's divider colour, with a gap above it that the caller can set
 * (24dp by default) and a fixed 12dp gap below. It emits three sibling nodes, so the caller's
 * vertical layout is what stacks them.
 */
package assistant.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

@Composable
internal fun HorizontalRule(
    height: Dp = 24.dp,
) {
    Spacer(
        modifier = Modifier.height(height)
    )
    Box(
        modifier = Modifier
            .height(1.dp)
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp)
            .background(
                color = JetTheme.colors.divider
            )
    )
    Spacer(
        modifier = Modifier.height(12.dp)
    )
}
