/*
 * Draws a bottom sheet's drag handle: a full-width box with 8dp of padding above and below,
 * holding a 32×4dp pill in the theme's neutral colour.
 */
package app.tellenia.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme

@Composable
fun BottomSheetHandle() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Center on this inner box overrides the outer box's TopStart, so the pill sits in the
        // middle; the outer box ends up 20dp tall (4dp pill plus 8dp padding on each side).
        Box(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .size(width = 32.dp, height = 4.dp)
                .background(color = JetTheme.colors.neutral, shape = JetTheme.shapes.pill),
        )
    }
}
