/*
 * Renders a fixed string as body-styled text in the primary text color, with 16 dp padding on
 * every side.
 */
package app.valnoren.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

/**
 * The string is fixed at construction, so each instance always draws the same text.
 */
private class StringTextItem(
    private val text: String,
) {
    @Composable
    fun renderTextItem(item: LazyItemScope) {
        Text(
            text = text,
            modifier = Modifier.padding(16.dp),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textPrimary,
        )
    }
}
