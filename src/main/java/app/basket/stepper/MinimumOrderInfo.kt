/*
 * Lays out two strings side by side in a row that fills the available height, centred vertically,
 * with primaryText placed first and secondaryText after it despite the parameter order. A 4 dp gap
 * separates them only when secondaryText has content.
 */
package app.basket.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

@Composable
internal fun MinOrderContainer(
    secondaryText: String,
    primaryText: String,
) {
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = primaryText,
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.bodyMedium,
        )
        // The gap is skipped when the secondary string has no characters, so the primary text is
        // not followed by stray space. The second Text is still composed either way.
        if (secondaryText != "") Spacer(Modifier.width(4.dp))
        Text(
            text = secondaryText,
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.bodyMedium,
        )
    }
}
