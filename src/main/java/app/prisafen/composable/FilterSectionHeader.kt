/*
 * Draws a full-width, start-aligned section title in the theme's header style and foreground
 * colour, and marks it for accessibility as a heading.
 */
package app.prisafen.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.elevation.JetTheme

@Composable
fun FilterSectionHeader(
    headerTitle: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier
            .semantics {
                // Screen readers can then move between section headers by heading navigation.
                heading()
            }
            .fillMaxWidth(),
        text = headerTitle,
        style = JetTheme.typography.header,
        color = JetTheme.colors.foreground,
        textAlign = TextAlign.Start,
    )
}
