/*
 * Renders a clickable card with five stamp slots followed by a text line. The first stampCount
 * slots use the filled stamp icon and the rest use the outline icon. The outer Box handles the
 * horizontal margin, the width cap, the click, the caller's accessibility description and a test
 * tag. The inner Row draws the bordered, filled surface.
 */
package app.tellenia.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.elevation.AppTheme

@Composable
fun WeldeTorMenuWidget(
    stampCount: Int,
    text: String,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before widthIn and clickable, so the 16dp side margins sit outside both the
    // menuWidth cap and the tap area. The card can therefore span up to 386dp plus 32dp of margin,
    // and taps on the margin are ignored.
    Box(
        modifier =
            modifier
                .padding(horizontal = 16.dp)
                .widthIn(max = menuWidth)
                .wrapContentSize()
                .clickable { onClick() }
                .semantics {
                    // The caller's string becomes the spoken label for the whole card; the stamp
                    // images below pass null, so they add nothing to it.
                    this.contentDescription = contentDescription
                }.testTag("WeldeTorMenuWidgetTestTag"),
    ) {
        Row(
            modifier =
                Modifier
                    .border(1.dp, AppTheme.colors.border, AppTheme.shapes.container)
                    .background(AppTheme.colors.background)
                    .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Five stamp slots, the first stampCount of them filled.
            repeat(5) { index ->
                val icon =
                    if (index < stampCount) {
                        filledStampIcon
                    } else {
                        stampIcon
                    }
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    colorFilter = ColorFilter.tint(AppTheme.colors.iconTint),
                )
            }
            // weight(1f) gives the text whatever width remains after the five 24dp icons and the
            // 8dp gap, so long text wraps instead of pushing the card past its cap.
            Text(
                text = text,
                modifier = Modifier.padding(start = 8.dp).weight(1f),
                color = AppTheme.colors.text,
                textAlign = TextAlign.Start,
                style = AppTheme.typography.B2,
            )
        }
    }
}
