/*
 * Renders a horizontal notice row for an empty result state: a theme-tinted alert icon on the left
 * and, beside it, a column holding a title, an optional secondary line and an underlined "view all
 * results" link. The caller supplies both messages and the click callback. The composable keeps no
 * state of its own and only forwards link taps to onEmptyCyleRexViewAllResultsTextClicked.
 */
package app.restaurantslist.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources12.Strings
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.Image
import ui.compose.JetText as Text

@Composable
public fun EmptyCyleRexResults(
  primaryMessage: String,
  secondaryMessage: String,
  onEmptyCyleRexViewAllResultsTextClicked: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier comes first in the chain. Full width, the theme background and 10dp
  // horizontal and 20dp vertical padding are then applied on top of it.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(JetTheme.colors.backgroundColor)
      .padding(
        horizontal = 10.dp, vertical = 20.dp
      ),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.Top
  ) {
    // The icon is decorative, so its contentDescription is null, and it sits 10dp down from the
    // row top. Its color comes from the theme tint, not from the drawable.
    Image(
      painter = painterResource(DrawableIds.ic_pie_alert_info_alert_triangle_filled_large),
      modifier = Modifier.padding(top = 10.dp),
      contentDescription = null,
      colorFilter = ColorFilter.tint(color = JetTheme.colors.alertIconColor)
    )
    Spacer(modifier = Modifier.width(10.dp))
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = primaryMessage,
        color = JetTheme.colors.primaryTextColor,
        style = JetTheme.typography.titleStyle
      )
      // An empty secondaryMessage skips both the text and its 5dp spacer. The gap between title
      // and link is then only the 10dp spacer below, not 5dp plus the line plus 10dp.
      if (secondaryMessage.isNotEmpty()) {
        Spacer(modifier = Modifier.height(5.dp))
        Text(
          text = secondaryMessage,
          color = JetTheme.colors.secondaryTextColor,
          style = JetTheme.typography.bodyStyle
        )
      }
      Spacer(modifier = Modifier.height(10.dp))
      Text(
        text = stringResource(Strings.view_all_results_label),
        modifier = Modifier.clickable { onEmptyCyleRexViewAllResultsTextClicked() },
        color = JetTheme.colors.linkTextColor,
        style = JetTheme.typography.linkStyle.copy(textDecoration = TextDecoration.Underline)
      )
    }
  }
}
