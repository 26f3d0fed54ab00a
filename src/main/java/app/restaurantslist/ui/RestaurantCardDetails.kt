package app.restaurantslist.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.elevation.JetTheme
import app.resources12.Strings
import checkout.customerdetails.ui.LocalShowPlaceholder
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import restaurantcard.DotSeparator

/** True when the card can show an ETA: a lower-upper range, or else an approximate time. */
fun hasEtaInformation(upperRange: Int?, approximate: Int?, lowerRange: Int?): Boolean =
    (lowerRange != null && upperRange != null) || approximate != null

@Composable
fun RestaurantName(name: String) {
    Text(
        text = name,
        modifier = Modifier.shimmerWhilePlaceholder().testTag("restaurant_card_name"),
        color = JetTheme.colors.contentDefault,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = JetTheme.typography.bodySStrong,
    )
}

/** The ETA leads the details row, so it has no separator; it shows with the details only. */
@Composable
fun RestaurantEta(
    isCompact: Boolean,
    lowerRange: Int?,
    upperRange: Int?,
    approximate: Int?,
    showDetails: Boolean,
) {
    if (!showDetails) return
    val eta = when {
        lowerRange != null && upperRange != null ->
            stringResource(Strings.restaurant_card_eta_range_space, lowerRange, upperRange)
        approximate != null -> stringResource(Strings.restaurant_card_eta_approximate, approximate)
        else -> return
    }
    DetailText(eta, isCompact)
}

/** The distance shows when the details are hidden, where it leads the row. */
@Composable
fun RestaurantDistance(
    isCompact: Boolean,
    driveDistance: Double?,
    formatDistance: (Double) -> String,
    showDetails: Boolean,
) {
    if (showDetails || driveDistance == null) return
    DetailText(formatDistance(driveDistance), isCompact)
}

/**
 * The address shows when the details are hidden, or with them for a dish search result; a dot
 * parts it from the distance or ETA shown before it.
 */
@Composable
fun RestaurantAddress(
    isCompact: Boolean,
    address: String?,
    driveDistance: Double?,
    lowerRange: Int?,
    upperRange: Int?,
    approximate: Int?,
    showDetails: Boolean,
    hasDishes: Boolean,
) {
    if (address == null || (showDetails && !hasDishes)) return
    val somethingBefore = if (showDetails) {
        hasEtaInformation(upperRange, approximate, lowerRange)
    } else {
        driveDistance != null
    }
    if (somethingBefore) DotSeparator()
    DetailText(address, isCompact)
}

@Composable
private fun DetailText(text: String, isCompact: Boolean) {
    Text(
        text = text,
        modifier = Modifier.shimmerWhilePlaceholder(),
        color = JetTheme.colors.contentSubdued,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = if (isCompact) JetTheme.typography.caption else JetTheme.typography.bodyS,
    )
}

@Composable
private fun Modifier.shimmerWhilePlaceholder(): Modifier =
    placeholder(visible = LocalShowPlaceholder.current, highlight = PlaceholderHighlight.shimmer())
