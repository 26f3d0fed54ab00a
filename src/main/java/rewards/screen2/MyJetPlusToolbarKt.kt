/*
 * Renders a full-width header row on the default container colour, with a title over a smaller
 * subtitle at the start and the membership icon at the end, centred vertically against each other.
 * It takes only a modifier and keeps no state, so all its content comes from string resources, the
 * theme and one drawable.
 */
package rewards.screen2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.resources2.DrawableIds
import rewards.R

/**
 * Rewards and perks toolbar
 *
 * Shows a title and a subtitle next to the membership icon.
 *
 */
@Composable
public fun MyJetPlusToolbar(
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(AppTheme.colors.containerDefault)
      .padding(AppTheme.spacings.container.size),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // weight(1f) lets the text column take all leftover width, which pushes the icon to the end of
    // the row whatever the text length.
    Column(
      Modifier.weight(1f),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(R.string.rewards_jet_plus_toolbar_title),
        color = AppTheme.colors.contentDefault,
        style = AppTheme.typography.titleLarge,
      )
      Text(
        text = stringResource(R.string.rewards_jet_plus_toolbar_subtitle),
        color = AppTheme.colors.contentDefault,
        style = AppTheme.typography.bodySmall,
      )
    }
    // FillHeight scales the icon to the fixed 40dp height while keeping its aspect ratio, so its
    // width follows the drawable's proportions; the null description marks it as decorative for
    // accessibility.
    Image(
      painter = painterResource(id = DrawableIds.ic_jet_plus),
      contentDescription = null,
      modifier = Modifier.height(40.dp),
      contentScale = ContentScale.FillHeight,
    )
  }
}
