/*
 * Shows a title and a description clamped to maxLines, plus a toggle that expands the description
 * to full length. Two remembered flags drive it: expanded chooses the line limit, chevron and
 * label, and isTextOverflowing, set from the description's layout callback, decides whether
 * ClickableTextWithIcon is drawn. The toggle's click flips expanded and recomposes the
 * description.
 */
package app.warning

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.elevation.JetSpacings
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources2.StringIds

@Composable
fun ExpandableText(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 4,
) {
    // Both flags start false and survive recomposition; with maxLines 4 and a six-line
    // description, the first layout clamps the text to four lines with an ellipsis and reports
    // overflow.
    var expanded by remember { mutableStateOf(false) }
    var isTextOverflowing by remember { mutableStateOf(false) } // Detects if text overflows

    val iconRes = if (expanded) {
        DrawableIds.ic_pie_chevron_chevron_up
    } else {
        DrawableIds.ic_pie_chevron_chevron_down
    }
    val label = if (expanded)  stringResource(StringIds.show_less) else  stringResource(StringIds.show_more)
    Column(modifier = modifier) {
        // Title
        Text(
            text = title,
            style = JetTheme.typography.title,
            color = JetTheme.colors.textPrimary,
            modifier = Modifier.padding(vertical = JetSpacings.large.value),
        )
        // Description
        Text(
            modifier =
                Modifier
                    .padding(vertical = JetSpacings.small.value)
                    .testTag("ABOUT_US_DESCRIPTION"),
            text = description,
            color = JetTheme.colors.textPrimary,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            overflow = TextOverflow.Ellipsis,

            onTextLayout = { textLayoutResult ->
                if (!expanded && textLayoutResult.hasVisualOverflow) {
                    // The flag is only ever set to true. Once the text is expanded, the unclamped
                    // layout no longer overflows, and keeping the flag lets the toggle stay so the
                    // text can be collapsed again.
                    isTextOverflowing = true
                }
            },
        )
        // Show "See More" or "See Less" button ONLY if text is overflowing
        if (isTextOverflowing) {
            // Tapping lifts the limit to Int.MAX_VALUE and switches to the up chevron and
            // show-less label; tapping again restores maxLines.
            ClickableTextWithIcon(
                text = label,
                onClick = { expanded = !expanded },
                icon = iconRes,
            )
        }
    }
}

@Composable
private fun ClickableTextWithIcon(
    text: String,
    icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area is part of the touch target. The icon has
    // no content description, which leaves the text as the spoken label.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(vertical = JetSpacings.large.value)
            .testTag("SHOW_BUTTON"),
    ) {
        Text(
            text = text,
            color = JetTheme.colors.iconPrimary,
            style = JetTheme.typography.body,
        )
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.padding(start = JetSpacings.xxs.value),
            tint = JetTheme.colors.iconPrimary,
        )
    }
}
