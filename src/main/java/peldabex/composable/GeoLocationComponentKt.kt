/*
 * Renders a full-width tappable row that starts a location lookup and then shows either a prompt
 * or the resolved address. Three flags drive it. isLoading swaps the icon for a spinner, turns off
 * clicks and forces the "finding" label. The address block appears only when an address is
 * present, showAddress is true and nothing is loading. The caller owns all state, and the row only
 * reads these values and reports taps through the callback.
 */
package peldabex.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pie.components.PieSpinner
import pie.components.SpinnerSize
import pie.components.ThemeVariant2
import app.res2.DrawableIds
import resources.StringRes
import app.elevation.JetTheme

/**
 * Clicks are disabled while loading, so repeated taps cannot fire the callback again until the
 * caller clears isLoading.
 */
@Composable
fun GeoLocationComponent(
    isLoading: Boolean,
    showAddress: Boolean,
    geocodedAddress: String,
    onUseYourLocationClicked: () -> Unit,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier
        .fillMaxWidth()
        .clickable(enabled = !isLoading, onClick = onUseYourLocationClicked)
        .padding(
            horizontal = JetTheme.spacing.large.size,
            vertical = JetTheme.spacing.large.size,
        ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
) {
    // Exactly one of the icon or the spinner fills the leading slot.
    if (!isLoading) {
        Icon(
            painter = painterResource(DrawableIds.ic_pie_location_geolocation),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = JetTheme.colors.contentDefault,
        )
    } else {
        PieSpinner(
            size = SpinnerSize.Medium,
            variant = ThemeVariant2.Secondary,
        )
    }
    // All three conditions must hold. If any fails, the else branch shows a single label instead,
    // so an old address stays hidden while a new lookup runs.
    if (geocodedAddress.isNotEmpty() && showAddress && !isLoading) {
        Column(
            modifier = Modifier.padding(start = JetTheme.spacing.large.size),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(StringRes.current_location),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.bodyStrong,
            )
            // The address is cut to one line with an ellipsis so the row height stays the same for
            // long addresses.
            Text(
                text = geocodedAddress,
                color = JetTheme.colors.contentSubdued,
                style = JetTheme.typography.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    } else {
        // For example, isLoading=false with showAddress=false lands here and shows the
        // use-your-location label even when an address is known.
        Text(
            text = stringResource(
                when (isLoading) {
                    // This branch is also reached while loading, because the address check above
                    // fails whenever isLoading is true.
                    true -> StringRes.finding_your_location
                    else -> StringRes.use_your_location
                },
            ),
            modifier = Modifier.padding(start = JetTheme.spacing.large.size),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.bodyStrong,
        )
    }
}
