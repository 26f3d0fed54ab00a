/*
 * Draws a full-width elevated card with an icon beside a body-text message. A right-aligned
 * primary button appears below them only when buttonText is not blank. The caller gives a vector
 * drawable resource id for the icon and a click callback. With the default empty label and no-op
 * callback, the card only shows information and has nothing to press. Shape, colors, typography
 * and spacing all come from JetTheme.
 */
package assistant.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AssistantInformationBubble(
  text: String,
  iconRes: Int,
  buttonText: String = "",
  onButtonClick: () -> Unit = {}
) {
  // The card always fills the parent's width, so long text wraps inside it.
  ElevatedCard(
    modifier = Modifier.fillMaxWidth(),
    shape = JetTheme.shapes.card,
    colors = CardDefaults.elevatedCardColors(containerColor = JetTheme.colors.cardBackground)
  ) {
    Column(Modifier.padding(12.dp)) {
      Row {
        // iconRes must name a vector drawable because it is loaded with
        // ImageVector.vectorResource; the null contentDescription makes accessibility services
        // skip the icon and read only the text.
        Icon(
          imageVector = ImageVector.vectorResource(iconRes),
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          tint = JetTheme.colors.icon
        )

        // Inside the Row this gives a 16dp horizontal gap between the 24dp icon and the text.
        Spacer(modifier = Modifier.size(16.dp))

        Text(
          text = text,
          color = JetTheme.colors.text,
          style = JetTheme.typography.body
        )
      }

      // isNotBlank hides the whole button row for labels such as "" or "   ", so the default
      // buttonText produces no button.
      if (buttonText.isNotBlank()) {
        // Arrangement.End pushes the single button to the right edge, and animateContentSize
        // animates any change in this row's size.
        FlowRow(
          modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
          horizontalArrangement = Arrangement.End,
          verticalArrangement = Arrangement.Center
        ) {
          // The top padding from JetTheme's small dimension separates the button from the
          // icon-and-text row above it.
          PieButton(
            text = buttonText,
            variant = ButtonVariant2.Primary,
            modifier = Modifier
              .padding(top = JetTheme.dimensions.small.size)
              .wrapContentSize(),
            size = ButtonSize.SmallProductive,
            onClick = { onButtonClick() }
          )
        }
      }
    }
  }
}
