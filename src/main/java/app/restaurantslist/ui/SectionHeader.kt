/*
 * Draws the header of a restaurant list section from a SectionHeaderData. It shows a row with the
 * message and an optional info icon, and, when the data has a clickable part, an underlined link
 * below that row which calls clearFiltersAction. The clickable part is cut off the end of the
 * message so it is not shown twice. The compact form gets side and top padding and no background.
 * Otherwise the background depends on the section's RestaurantStatus.
 */
package app.restaurantslist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import app.elevation.AppTheme
import dorbenor.RestaurantStatus

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun SectionHeader(
    onInfoIconClicked: () -> Unit,
    clearFiltersAction: () -> Unit,
    sectionHeaderData: SectionHeaderData,
    showOmnibusIcon: Boolean,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false
) {
    val messageClickablePart = sectionHeaderData.getMessageClickablePart()
    // The clickable part is shown as its own text, so the message is cut where it begins
    val messageText = if (messageClickablePart != null) {
        // indexOf finds the first occurrence. For example, the message "No restaurants match.
        // Clear filters" with the clickable part "Clear filters" gives 22, so the row shows "No
        // restaurants match. " and the link shows the rest.
        val lastIndex = sectionHeaderData.getMessage().indexOf(messageClickablePart)
        sectionHeaderData.getMessage().substring(0, lastIndex)
    } else {
        // With no clickable part the whole message goes in the row and no link is drawn.
        sectionHeaderData.getMessage()
    }
    val fullWidthModifier = modifier.fillMaxWidth()
    // Compact headers get no bottom padding and keep whatever background the caller's modifier
    // sets.
    val headerModifier = if (isCompact) {
        fullWidthModifier.padding(
            start = 10.dp,
            top = 10.dp,
            end = 10.dp
        )
    } else {
        fullWidthModifier
            .background(
                if (sectionHeaderData.getSectionHeaderType() == RestaurantStatus.OPEN_RESTAURANTS) {
                    AppTheme.colors.primaryScrim
                } else {
                    AppTheme.colors.surfaceRaised
                }
            )
            .padding(
                top = 10.dp
            )
    }
    Column(
        modifier = headerModifier
            .clip(AppTheme.shapes.card)
            .placeholder(visible = false, highlight = PlaceholderHighlight.shimmer())
            // The header is hidden from accessibility services
            .semantics { invisibleToUser() }
    ) {
        Row {
            Spacer(modifier = Modifier.width(AppTheme.spacings.small.size))
            // With fill = false the weights cap the text's and icon's share of the row width
            // without stretching them to fill it.
            Text(
                text = messageText,
                modifier = Modifier
                    .testTag("header_message")
                    .weight(0.82f, fill = false),
                color = AppTheme.colors.contentDefault,
                style = AppTheme.typography.body
            )
            // The icon is controlled by the parameter, not by anything read from
            // sectionHeaderData.
            if (showOmnibusIcon) {
                Spacer(modifier = Modifier.width(4.dp))
                IconButton(
                    onClick = { onInfoIconClicked() },
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Top)
                        .weight(0.08f, fill = false)
                ) {
                    // A null contentDescription gives the icon no spoken label.
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        }
        if (messageClickablePart != null) {
            // The start padding matches the Spacer before the message, so the link lines up under
            // the message text.
            Text(
                text = messageClickablePart,
                modifier = Modifier
                    .testTag("header_clickable_message")
                    .clickable { clearFiltersAction() }
                    .padding(start = AppTheme.spacings.small.size),
                color = AppTheme.colors.contentDefault,
                textDecoration = TextDecoration.Underline,
                style = AppTheme.typography.link
            )
        }
    }
}
