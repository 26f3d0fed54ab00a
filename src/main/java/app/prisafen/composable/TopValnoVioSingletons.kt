/*
 * Keeps one composable lambda for AnimatedVisibility content, created once when the object is
 * first used. It lays out a 16dp check icon in the theme's foreground tint, followed by an 8dp
 * gap.
 */
package app.prisafen.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

internal object TopValnoVioSingletons {
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
        ) {
            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = Icons.Filled.Check,
                tint = JetTheme.colors.foreground,
                contentDescription = null
            )
            // The trailing spacer puts the 8dp gap inside the animated content, so the gap appears
            // and disappears together with the icon.
            Spacer(Modifier.width(8.dp))
        }
    }
}
