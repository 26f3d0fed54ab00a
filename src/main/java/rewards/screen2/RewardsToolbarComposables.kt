/*
 * Keeps two stored composable lambdas for the top of the rewards screen. One wraps the toolbar
 * with spacing below it. The other draws a title and subtitle from string resources in theme
 * colors and type styles.
 */
package rewards.screen2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.resources6.R

internal object RewardsToolbarComposables {

    val toolbarSpacerLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(bottom = 10.dp)
        ) {
            // The 10.dp bottom padding sits outside the toolbar, setting it apart from whatever
            // follows.
            RewardsToolbar()
        }
    }

    /**
     * The padding calls apply in order, giving 8dp on top, 16dp below and 16dp on each side, all
     * outside the column. spacedBy puts 8dp only between the two texts.
     */
    val toolbarHeaderLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(
                top = 8.dp,
                bottom = 16.dp
            ).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.rewards_header_title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.heading
            )
            // This uses the same primary color as the title; only the style differs, subheading
            // here against heading above.
            Text(
                text = stringResource(R.string.rewards_header_subtitle),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.subheading
            )
        }
    }
}
