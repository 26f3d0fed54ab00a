/*
 * Renders a scrollable bottom sheet that shows a delivery code in large type on a highlighted
 * header, followed by a section with a lock icon, a subtitle and body text. deliveryCodeContent is
 * the public entry point. It passes headerText straight to renderHeader, and it turns the title
 * and body resource ids into strings before handing them to renderBodyContent. Both private
 * helpers use the theme's content spacing for padding and gaps, so changing that spacing moves
 * both sections together.
 */
package orderdetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.elevation.FontScale
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.res3.DrawableResources
import app.order.ui.DeliveryCodeBottomSheetUiModel
import ui.compose.Icon
import ui.compose.JetText as Text

/**
 * The title parameter receives the code string, not a heading. Padding is given as start, top,
 * end, bottom, so only the top edge uses headerTop spacing.
 */
@Composable
private fun renderHeader(title: String) {
    Column(
        modifier = Modifier.fillMaxWidth().background(JetTheme.colors.surfaceHighlight).padding(JetTheme.spacings.content.size, JetTheme.spacings.headerTop.size, JetTheme.spacings.content.size, JetTheme.spacings.content.size),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.content.size),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 32 by 4 dp pull-tab handle with a null content description, so accessibility services
        // skip it.
        Icon(
            imageVector = ImageVector.vectorResource(id = DrawableResources.ic_content_pull_tab),
            contentDescription = null,
            modifier = Modifier.size((32).dp, (4).dp),
            tint = JetTheme.colors.handleTint
        )
        // Large, widely spaced text for the code itself
        val codeFont = FontScale(80.sp, 101.sp)
        // Copies the display style but overrides its size and line height from codeFont and adds 8
        // sp letter spacing. The horizontal padding keeps the wide, centred code away from the
        // sheet edges.
        Text(
            text = title,
            color = JetTheme.colors.contentPrimary,
            style = JetTheme.typography.display.copy(
                fontSize = codeFont.fontSize,
                letterSpacing = 8.sp,
                textAlign = TextAlign.Center,
                lineHeight = codeFont.lineHeight
            ),
            modifier = Modifier.padding(horizontal = JetTheme.spacings.content.size)
        )
    }
}

/**
 * The caller's modifier comes before fillMaxWidth, background and padding, so anything it adds
 * wraps outside the surface colour. The bottom edge uses bottom spacing instead of content
 * spacing.
 */
@Composable
private fun renderBodyContent(title: String, body: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().background(JetTheme.colors.surface).padding(JetTheme.spacings.content.size, JetTheme.spacings.content.size, JetTheme.spacings.content.size, JetTheme.spacings.bottom.size),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.content.size),
        horizontalAlignment = Alignment.Start
    ) {
        // Centres the 24 dp lock icon vertically against the subtitle line.
        Row(
            horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.content.size),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_lock_lock),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = JetTheme.colors.contentPrimary
            )
            Text(
                text = title,
                color = JetTheme.colors.contentPrimary,
                style = JetTheme.typography.subtitle
            )
        }
        // Sits below the icon row and starts at the left edge because the column aligns to Start.
        Text(
            text = body,
            color = JetTheme.colors.contentPrimary,
            style = JetTheme.typography.body
        )
    }
}

/**
 * The ui model's title and body are string resource ids resolved here with stringResource, while
 * headerText is already a plain string.
 */
@Composable
fun deliveryCodeContent(
    uiModel: DeliveryCodeBottomSheetUiModel,
    modifier: Modifier = Modifier
) {
    // The whole column scrolls, header included, so long body text stays reachable on short
    // screens. rememberScrollState keeps the scroll position across recompositions.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // The code (headerText) is the large text in the header; title and body describe it below.
        renderHeader(uiModel.headerText)
        renderBodyContent(
            stringResource(uiModel.title),
            stringResource(uiModel.body)
        )
    }
}
