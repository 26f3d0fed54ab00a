/*
 * Keeps one reusable composable lambda that shows "Developer Info" in the theme's primary text
 * colour and small body style.
 */
package assistant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.elevation.AppTheme

internal object ComposableSingletons {
    val developerInfoLambda: @Composable () -> Unit = {
        Text(
            text = "Developer Info",
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.bodySmall
        )
    }
}
