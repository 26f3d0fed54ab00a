/*
 * Draws a warning banner: a rounded, tinted box holding an optional leading icon, an optional
 * title, the message text and an optional "Know more" button. WarningMessage lays this out in a
 * Row and hands the icon part to IconWarning, turning a drawable resource id into a vector first.
 * Both composables keep no state and are driven only by their parameters. Theme defaults come from
 * JetTheme when the call is composed, and the button click goes straight to the caller's callback.
 */
package app.warning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import app.res2.DrawableIds
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import app.elevation.JetTheme

// Shows the painter if given, else the vector icon; [enabled] covers it with a shimmer placeholder.
@Composable
fun IconWarning(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    image: Painter? = null,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    enabled: Boolean = false
) {
    // A painter wins over a vector when both are given; when both are null nothing is drawn.
    // Either branch fixes the size to a 32 by 32 dp box.
    if (image != null) {
        Image(
            painter = image,
            contentDescription = contentDescription,
            modifier = modifier
                .placeholder(visible = enabled, highlight = PlaceholderHighlight.shimmer())
                .height(32.dp)
                .width(32.dp)
        )
    } else if (icon != null) {
        // rememberVectorPainter keeps the same painter across recompositions for the same vector.
        // Only this branch applies a tint, so a painter passed as image shows its own colours.
        Icon(
            painter = rememberVectorPainter(icon),
            contentDescription = contentDescription,
            modifier = modifier
                .placeholder(visible = enabled, highlight = PlaceholderHighlight.shimmer())
                .height(32.dp)
                .width(32.dp),
            tint = tint
        )
    }
}

// [enabled] shows the leading icon, [contentDescription] is an optional title above the message
// and [darkMode] covers the message with a shimmer placeholder.
@Composable
public fun WarningMessage(
    warningMessage: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    contentDescription: String = "",
    icon: Int = DrawableIds.ic_pie_alert_info_alert_circle_large,
    iconTint: Color = JetTheme.colors.iconWarning,
    backgroundColor: Color = JetTheme.colors.backgroundWarning,
    showKnowMore: Boolean = false,
    onKnowMoreClick: () -> Unit = {},
    darkMode: Boolean = false,
    alignment: Alignment.Vertical = Alignment.Top,
    messageTextStyle: TextStyle = JetTheme.typography.heading,
    readTextStyle: TextStyle = JetTheme.typography.body,
    readTextColor: Color = JetTheme.colors.contentDefault,
) {
    // The background is applied before the padding, so the 16 dp padding falls inside the coloured
    // rounded area. Swapping them would leave the padding outside the fill.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalAlignment = alignment
    ) {
        // The resource id is loaded as a vector, and the end padding keeps 16 dp between icon and
        // text. The icon's own enabled flag is not passed, so this icon is never covered by the
        // shimmer.
        if (enabled) {
            IconWarning(
                modifier = Modifier.padding(end = 16.dp),
                icon = ImageVector.vectorResource(id = icon),
                tint = iconTint
            )
        }

        // spacedBy adds its 16 dp gap only between children, so the gap appears only when the
        // button is shown.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The title and message sit in their own Column so they are separated by the title's 8
            // dp bottom padding rather than the outer 16 dp spacing.
            Column {
                // Blank or whitespace-only text, including the empty default, skips the title
                // entirely.
                if (contentDescription.isNotBlank()) {
                    Text(
                        text = contentDescription,
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = readTextColor,
                        style = messageTextStyle
                    )
                }

                // The test tag lets UI tests find the message body.
                Text(
                    modifier = Modifier
                        .placeholder(visible = darkMode, highlight = PlaceholderHighlight.shimmer())
                        .testTag("text_warning_message_body_tag"),
                    text = warningMessage,
                    color = readTextColor,
                    style = readTextStyle,
                )
            }

            // align(End) puts the button at the right edge of the full-width column. A click calls
            // onKnowMoreClick, which does nothing by default.
            if (showKnowMore) {
                PieButton(
                    onClick = { onKnowMoreClick() },
                    variant = ButtonVariant2.Primary,
                    size = ButtonSize.SmallProductive,
                    modifier = Modifier.align(Alignment.End),
                    text = "Know more"
                )
            }
        }
    }
}
