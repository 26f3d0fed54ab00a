package ui.menuitemcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.elevation.JetTheme
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import resources.R

/**
 *
 * Ui for "Skip modifiers" button on menuitemcard
 *
 * @param onClick call back that will be called when item button is clicked
 */
@Composable
fun SkipModifiersButton(
  onClick: () -> Unit
) {
  // Button text is the chat basket "no thanks" string resource, padded above and on both sides and
  // stretched to the full width; clicks go straight to onClick.
  PieButton(
    onClick = onClick,
    modifier = Modifier
      .padding(top = JetTheme.spacings.button.size)
      .padding(horizontal = JetTheme.spacings.button.size)
      .fillMaxWidth(),
    variant = ButtonVariant2.Primary,
    size = ButtonSize.Medium,
    text = stringResource(R.string.assistant_chat_basket_no_thanks)
  )
}
