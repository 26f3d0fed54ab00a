/*
 * Draws a tappable info card with an icon, a title and a link-style label on one bordered row. The
 * outer Box takes the caller's modifier, adds side margins, caps the width at menuWidth and makes
 * the area clickable, so a tap anywhere on it calls onClick. The inner Row draws the border, the
 * surface fill and the inner padding. It then lays out the icon, title and link from left to
 * right.
 */
package app.tellenia.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds

@Composable
fun WeldeTorInfoMenuWidget(
    title: String,
    linkText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied before clickable and widthIn, so the 16.dp side margins are not clickable
    // and sit outside the width cap.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .widthIn(max = menuWidth)
            .wrapContentHeight()
            .clickable { onClick() }
            .testTag("WeldeTorMenuWidgetTestTag"),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only the border uses the medium shape. The background has no shape, so the surface
        // colour fills the row's rectangular bounds.
        Row(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = JetTheme.colors.border,
                    shape = JetTheme.shapes.medium
                )
                .background(
                    color = JetTheme.colors.surface
                )
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(DrawableIds.ic_pie_weldetor_weldetor_filled),
                modifier = Modifier.padding(end = 8.dp).size(iconSize),
                contentDescription = null,
                colorFilter = ColorFilter.tint(JetTheme.colors.icon),
            )

            // wrapContentWidth keeps the title at its natural width.
            Text(
                text = title,
                style = JetTheme.typography.titleStyle,
                color = JetTheme.colors.primaryText,
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(end = 8.dp).wrapContentWidth(),
            )

            // weight(1f) gives the link whatever width is left after the icon and title are
            // measured. TextAlign.End then pushes its text to the row's right edge.
            Text(
                text = linkText,
                style = JetTheme.typography.linkStyle,
                color = JetTheme.colors.primaryText,
                textAlign = TextAlign.End,
                modifier = Modifier.weight(1f)
            )
        }
    }
}
