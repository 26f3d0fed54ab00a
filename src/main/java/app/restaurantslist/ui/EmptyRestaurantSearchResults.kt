/*
 * Shows a full-size, centered empty or error state made of an optional image, a centered message
 * and an optional retry button. Parameters drive every part of it. A null iconId drops the image
 * and its spacer, and showRetryButton set to false hides the button. Button taps go straight to
 * onRetryButtonClicked without any local state.
 */
package app.restaurantslist.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources12.Strings
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import jet.ui.compose.SecondaryButton
import androidx.compose.foundation.Image
import ui.compose.JetText as Text
import ui.compose.dropdown.ComponentSize

@Composable
public fun EmptyRestaurantSearchResults(
  @DrawableRes iconId: Int?,
  message: String,
  onRetryButtonClicked: () -> Unit,
  modifier: Modifier = Modifier,
  imageModifier: Modifier = Modifier.size(200.dp),
  showRetryButton: Boolean = true,
) {
  // verticalScroll is applied after padding, so the 20dp padding stays outside the scrolling area.
  // A large image with a long message can still be scrolled on short screens.
  Column(
    modifier = modifier
      .fillMaxSize()
      .background(JetTheme.colors.backgroundColor)
      .padding(20.dp)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // imageModifier defaults to a 200dp square. A caller passing its own modifier replaces that
    // size entirely.
    iconId?.let {
      Image(
        painterResource(it),
        contentDescription = null,
        modifier = imageModifier
      )
      Spacer(modifier = Modifier.height(16.dp))
    }

    Text(
      text = message,
      color = JetTheme.colors.primaryTextColor,
      style = JetTheme.typography.messageStyle,
      textAlign = TextAlign.Center
    )

    // This spacer sits outside the if, so a 16dp gap stays under the message even when the retry
    // button is hidden.
    Spacer(modifier = Modifier.height(16.dp))
    if (showRetryButton) {
      SecondaryButton(
        text = stringResource(Strings.retry_search_button_title),
        onClick = onRetryButtonClicked,
        size = ComponentSize.LARGE,
        enabled = true
      )
    }
  }

}
