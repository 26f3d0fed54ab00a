/*
 * Draws a 1 dp theme divider whose default modifier adds 16 dp bottom padding; passing any
 * modifier replaces that padding, and isHighlighted switches to the darker divider color.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

@Composable
fun DividerThin(
    modifier: Modifier = Modifier.padding(bottom = 16.dp),
    isHighlighted: Boolean = false
) {
    Divider(
        modifier = modifier,
        color = if (isHighlighted) AppTheme.colors.dividerDark else AppTheme.colors.divider,
        thickness = 1.dp
    )
}
