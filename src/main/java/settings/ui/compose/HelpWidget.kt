/*
 * Draws a tappable help card, a rounded box inset from the screen edges. It holds a row with a
 * title and subtitle on the left and a 64 dp illustration on the right. The whole card is a single
 * click target that calls onClick, and it keeps no state.
 */
package settings.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import designicons.R as IconsR
import app.elevation.PieTheme
import settings.R

@Composable
internal fun HelpWidget(onClick: () -> Unit) {
    // Modifier order matters here. Padding comes before background, so the outer xLarge spacing
    // stays outside the coloured card and is not clickable. Clip comes before clickable, so the
    // press ripple stays inside the rounded corners instead of showing as a square. Background and
    // clip share the same small corner radius so the fill and the ripple outline match.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(PieTheme.spacings.xLarge.value)
            .background(
                color = PieTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(PieTheme.spacings.small.value)
            )
            .clip(RoundedCornerShape(PieTheme.spacings.small.value))
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = PieTheme.spacings.xLarge.value,
                    vertical = PieTheme.spacings.small.value
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the fixed 64 dp image. Long
            // text therefore wraps inside the card instead of pushing the image out.
            Column(modifier = Modifier.weight(1f)) {
                // The medium bottom padding is the only gap between title and subtitle.
                Text(
                    modifier = Modifier.padding(bottom = PieTheme.spacings.medium.value),
                    text = stringResource(id = R.string.settings_help_title),
                    style = PieTheme.typography.titleSmall,
                    color = PieTheme.colors.textPrimary
                )
                Text(
                    text = stringResource(id = R.string.settings_help_subtitle),
                    style = PieTheme.typography.body,
                    color = PieTheme.colors.textPrimary
                )
            }
            // A null contentDescription marks the image as decorative, so accessibility services
            // read only the two texts for this card.
            Image(
                painter = painterResource(id = IconsR.drawable.img_pie_help_small),
                contentDescription = null,
                modifier = Modifier
                    .size(64.dp)
            )
        }
    }
}
