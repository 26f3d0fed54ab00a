/*
 * Draws a menu item modifier's quantity as a number in a 24 dp circular badge, with a custom
 * layout that centers the text inside the circle.
 */
package ui.menuitemcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.elevation.JetTheme
import com.privomex.assistant.sdk.model.EditableMenuItemModifier

/**
 *
 * Quantity indicator of a menu item modifier
 *
 */
@Composable
fun QuantityIndicator(item: EditableMenuItemModifier) {
  Text(
    text = item.quantity.value.toString(),
    modifier = Modifier
      .size(24.dp)
      .background(JetTheme.colors.badgeBackground, CircleShape)
      // centers the text inside the circle
      .layout { measurable, constraints ->
        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        // The layout fills the whole incoming maximum size, so the badge keeps its 24 dp box,
        // while the text was measured with zero minimums at its natural size.
        layout(constraints.maxWidth, constraints.maxHeight) {
          // Each offset splits the leftover space evenly: a 63 px box holding 21 px wide text
          // gives x = (63 - 21) / 2 = 21.
          placeable.place(
            (constraints.maxWidth - placeable.width) / 2,
            (constraints.maxHeight - placeable.height) / 2
          )
        }
      },
    style = JetTheme.typography.badge,
    color = JetTheme.colors.badgeContent,
    textAlign = TextAlign.Center,
    lineHeight = 0.sp
  )
}
