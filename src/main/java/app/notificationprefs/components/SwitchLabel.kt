/*
 * Draws the label for one switch: a vector icon followed by text, vertically centred in a row.
 * Both parts use the theme's text colour, and callers may add separate modifiers to the row, the
 * icon and the text, or override the icon size and the gap between icon and text.
 */
package app.notificationprefs.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import app.elevation.AppTheme

@Composable
internal fun switchLabel(
    @DrawableRes icon: Int,
    @StringRes label: Int,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    labelModifier: Modifier = Modifier,
    iconSize: Dp = AppTheme.spacings.small.toDp(),
    labelPadding: Dp = AppTheme.spacings.medium.toDp(),
): Unit =
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the text beside it.
        Icon(
            ImageVector.vectorResource(icon),
            null,
            iconModifier.size(iconSize),
            tint = AppTheme.colors.text
        )
        // The caller's labelModifier comes first and the start padding is chained after it, so any
        // padding the caller adds sits outside labelPadding and adds to the gap.
        Text(
            stringResource(label),
            labelModifier.padding(start = labelPadding),
            color = AppTheme.colors.text,
            style = AppTheme.typography.bodyLarge
        )
    }
