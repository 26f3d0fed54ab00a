/*
 * Draws a 16 dp thick band in the theme divider color, darker when isDark, and always adds 16 dp
 * bottom padding after whatever modifier the caller passes.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

@Composable
fun DividerWide(
    isDark: Boolean,
    modifier: Modifier = Modifier
) {
    Divider(
        modifier = modifier.padding(bottom = 16.dp),
        color = if (isDark) AppTheme.colors.dividerDark else AppTheme.colors.divider,
        thickness = 16.dp
    )
}
