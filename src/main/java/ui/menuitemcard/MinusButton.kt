/*
 * Draws a 24 dp outlined icon button showing a minus icon, with a 1 dp border in the theme's
 * default content colour, and calls onClick when tapped.
 */
package ui.menuitemcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

@Composable
fun MinusButton(
    onClick: () -> Unit) {

    OutlinedIconButton(
        onClick = onClick,
        modifier = Modifier
            .size(24.dp),
        border = BorderStroke(
            color = JetTheme.colors.contentDefault,
            width = 1.dp),
    ) {
        // The null content description gives the icon no spoken label of its own.
        Icon(
            imageVector = Icons.Filled.Remove,
            contentDescription = null
        )
    }
}
