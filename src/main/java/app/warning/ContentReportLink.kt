/*
 * Renders a report link as a small warning-triangle icon followed by underlined text, both in the
 * theme's content colour. A tap on the text invokes the caller's callback. Test tags on the row
 * and the icon let UI tests locate them.
 */
package app.warning

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds

@Composable
fun ContentReportLink(
    text: String,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit
) {
    Row(
        modifier = modifier.testTag("TAG_CONTENT_REPORT_LINK_PARENT"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null, so accessibility services treat the icon as decorative
        // and the text alone carries the meaning.
        Icon(
            imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_alert_info_alert_triangle),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .testTag("TAG_CONTENT_REPORT_LINK_ICON"),
            tint = JetTheme.colors.contentColor
        )
        // The tapped offset is ignored, so a tap anywhere in the string fires onClicked; the start
        // padding separates the text from the 16 dp icon.
        ClickableText(
            text = AnnotatedString(text),
            modifier = Modifier.padding(start = JetTheme.spacings.medium.size),
            style = JetTheme.typography.body.copy(
                color = JetTheme.colors.contentColor,
                textDecoration = TextDecoration.Underline,
            ),
            onClick = { onClicked() })
    }
}
