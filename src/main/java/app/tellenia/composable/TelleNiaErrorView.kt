/*
 * Shows a full-screen error state with a decorative image, a title, a description and a retry
 * button, and picks one of two layouts from the current screen orientation. TelleNiaErrorView
 * reads the configuration on each composition and hands the same onRetry callback to whichever
 * private layout it picks. Both layouts use the same drawable, strings and theme colors, and only
 * their arrangement differs. Both outer columns fill the available space and scroll vertically, so
 * the button stays reachable when the content is taller than the screen.
 */
package app.tellenia.composable

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.selrotra.DrawableResources
import app.selrotra.WeldeTorStrings
import jet.ui.compose.GhostButton
import ui.compose.dropdown.ComponentSize

@Composable
fun TelleNiaErrorView(onRetry: () -> Unit) {
    // LocalConfiguration is a composition local, so a configuration change such as a rotation
    // recomposes this function and the branch below is chosen again.
    val config = LocalConfiguration.current
    // Only an exact portrait value selects the portrait layout; any other orientation value, such
    // as undefined, falls through to the landscape layout.
    if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
        TelleNiaErrorViewPortrait(onRetry)
    } else {
        TelleNiaErrorViewLandscape(onRetry)
    }
}

@Composable
private fun TelleNiaErrorViewLandscape(onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
    ) {
        // Places the image beside the text block to save vertical space. Modifier.align here is
        // the Column's child alignment, which centers the whole row horizontally.
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            // The padding is applied before size, so the drawable is drawn at 96dp and the image
            // takes up 112dp in width and height (96 + 16). A null contentDescription marks the
            // image as decorative for accessibility services.
            Image(
                painter = painterResource(DrawableResources.stamps_help_bag_sad),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        end = 16.dp,
                    )
                    .size(96.dp),
            )

            // Centers the title and description vertically against the taller image within the
            // row.
            Column(
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                Text(
                    text = stringResource(WeldeTorStrings.stamp_help_error_title),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.title,
                )

                Text(
                    text = stringResource(WeldeTorStrings.stamp_help_error_description),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.body,
                )
            }
        }

        // The outer Column sets no horizontalAlignment, so each child must center itself; without
        // this align the button would sit at the start edge.
        GhostButton(
            onClick = onRetry,
            size = ComponentSize.MEDIUM,
            text = stringResource(WeldeTorStrings.stamp_help_error_retry),
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
    }
}

@Composable
private fun TelleNiaErrorViewPortrait(onRetry: () -> Unit) {
    // In this layout the Column centers every child, so the children need no align modifiers of
    // their own.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
    ) {
        // Without a size modifier the image is measured at the drawable's intrinsic size, unlike
        // the fixed 96dp used in the landscape layout.
        Image(
            painter = painterResource(DrawableResources.stamps_help_bag_sad),
            contentDescription = null,
            modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
        )

        // Only the bottom padding is non-zero, so this behaves the same as padding(bottom = 8.dp).
        Text(
            text = stringResource(WeldeTorStrings.stamp_help_error_title),
            modifier = Modifier.padding(
                top = 0.dp,
                end = 0.dp,
                bottom = 8.dp,
                start = 0.dp,
            ),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.title,
        )

        Text(
            text = stringResource(WeldeTorStrings.stamp_help_error_description),
            modifier = Modifier.padding(
                top = 0.dp,
                end = 0.dp,
                bottom = 8.dp,
                start = 0.dp,
            ),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.body,
        )

        GhostButton(
            onClick = onRetry,
            size = ComponentSize.MEDIUM,
            text = stringResource(WeldeTorStrings.stamp_help_error_retry),
        )
    }
}
