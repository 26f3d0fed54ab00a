/*
 * Renders a tappable pharmacy licence card as a rounded surface row, with a title and description
 * column on the left and a fixed-size vector icon on the right. The caller supplies the icon
 * resource and the click handler, and may pass a modifier. That modifier is applied to the outer
 * box before the width cap and click handling. All text comes from string resources, so the card
 * takes no text arguments.
 */
package app.basket.stepper

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources13.StringResourceIds

/**
 * iconIndex must name a vector drawable resource, since it is loaded through
 * ImageVector.vectorResource.
 */
@Composable
fun PharmacyLicenseCard(
    @DrawableRes iconIndex: Int,
    clickListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    JetTheme {
        // The 480 dp cap bounds the card on wide screens. Because clickable sits on the outer Box,
        // taps anywhere on the card, padding included, call clickListener.
        Box(
            modifier =
                modifier
                    .widthIn(max = 480.dp)
                    .clickable { clickListener() },
        ) {
            // background is applied before padding, so the surface colour and rounded corners
            // cover the padded area and not just the content.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(JetTheme.colors.surface, RoundedCornerShape(JetTheme.spacings.small.size))
                        .padding(horizontal = JetTheme.spacings.medium.size, vertical = JetTheme.spacings.small.size),
                horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.medium.size, Alignment.Start),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text column whatever width remains after the 110 dp icon
                // and the medium spacing gap, so long text wraps instead of pushing the icon off
                // the card.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = StringResourceIds.menu_pharmacy_license_card_title),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = JetTheme.spacings.large.size),
                        color = JetTheme.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = JetTheme.typography.titleMedium,
                    )
                    Text(
                        text = stringResource(id = StringResourceIds.menu_pharmacy_license_card_description),
                        modifier = Modifier.fillMaxWidth(),
                        color = JetTheme.colors.textPrimary,
                        textAlign = TextAlign.Start,
                        style = JetTheme.typography.bodyMedium,
                    )
                }
                // The icon keeps a fixed 110 by 95 dp size whatever the text length, and the test
                // tag lets UI tests find it.
                Image(
                    imageVector = ImageVector.vectorResource(id = iconIndex),
                    contentDescription =
                        stringResource(
                            id = StringResourceIds.menu_pharmacy_license_logo_accessibility_text,
                        ),
                    modifier =
                        Modifier
                            .width(110.dp)
                            .height(95.dp)
                            .testTag("ICON_TEST_TAG"),
                )
            }
        }
    }
}
