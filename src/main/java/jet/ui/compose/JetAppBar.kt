package jet.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.res2.DrawableIds

/**
 * Top app bar that shows [title] as its content.
 *
 * @param title top of screen label to show
 * @param modifier Modifier to be applied to the layout corresponding to the app bar
 * @param actions the actions (icon buttons) to display on the top-trailing edge of the Toolbar
 * @param navigationIcon the navigation icon displayed on the top-start of the app bar.
 * A common example of this is a menu icon, or up arrow
 * @param elevation The `z` depth of the app bar.
 */
@Composable
public fun JetAppBar(
    title: String,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    navigationIcon: @Composable () -> Unit,
    elevation: Dp = 12.dp
) {
    // Read once per composition from the theme, so a theme change recomposes the bar with the new
    // color.
    val backgroundColor = AppTheme.colors.appBarBackground
    // Title, navigation icon and actions are slots passed through to the Material TopAppBar, which
    // positions them. Only color, elevation and title style come from this app's theme.
    TopAppBar(
        title = {
            Row {
                // A single Text inside a Row, so title is shown on one line in the theme's app bar
                // style.
                Text(
                    text = title,
                    style = AppTheme.typography.appBarTitle
                )
            }
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        elevation = elevation
    )
}

/**
 * Builds an up-navigation icon button showing a left arrow.
 */
public fun defaultUpButton(
    onClick: () -> Unit,
    contentDescription: String? = null
): @Composable () -> Unit = {
    IconButton(
        onClick = onClick
    ) {
        // contentDescription defaults to null, which leaves the arrow undescribed for
        // accessibility services unless the caller supplies text.
        Icon(
            painter = painterResource(
                id = DrawableIds.iconography_jet_legacy_arrow_long_left
            ),
            contentDescription = contentDescription,
            tint = AppTheme.colors.iconDefault
        )
    }
}
