/*
 * Draws a small outlined add button with a plus icon and passes taps straight to onClick. It holds
 * no state and changes nothing itself, so the caller decides what a tap does.
 */
package ui.menuitemcard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

@Composable
fun PlusButton(
    onClick: ()-> Unit
){

    OutlinedIconButton(
        onClick = onClick,
        modifier = Modifier.size(24.dp),
        border = BorderStroke(1.dp, JetTheme.colors.textPrimary)
    ) {
        // The content description gives screen readers a label for this icon-only button.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "Plus",
            tint = JetTheme.colors.primary,
            modifier = Modifier.size(14.dp)
        )
    }
}
