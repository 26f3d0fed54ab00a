/*
 * Draws a full-width signup card from a SignUpContent model: header image, title, description and
 * an underlined read-more link. An outer Box paints the page background and insets the card, and
 * an inner Column draws the card surface and stacks the content top to bottom, left-aligned. Data
 * flows one way: the model supplies image, strings and the link's label resource, and a tap on the
 * link calls the model's readMoreAction.onClick. Test tags on the container and on each text let
 * UI tests find them.
 */
package orderdetails.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import app.elevation.AppTheme
import app.order.ui.SignUpContent

@Composable
internal fun showBanner(
    uiModel: SignUpContent,
    modifier: Modifier = Modifier
) {
    // The padding here sits between the screen background and the card, so the card never reaches
    // the container's edges; the horizontal and vertical insets come from different spacing
    // tokens.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            .padding(
                horizontal = AppTheme.spacings.standard.size,
                vertical = AppTheme.spacings.vertical.size
            )
            .testTag("orders_brand_signup_banner"),
    ) {
        // background(color, shape) paints the rounded card, and clip then trims the children,
        // notably the header image, to the same card corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = AppTheme.colors.surface,
                    shape = AppTheme.shapes.card
                )
                .clip(AppTheme.shapes.card),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative. Unlike the texts below, it has no horizontal padding.
            Image(
                painter = painterResource(uiModel.headerImageResource),
                contentDescription = null,
            )
            // Spacers set the vertical rhythm: standard spacing under the image, paragraph spacing
            // between the texts.
            Spacer(modifier = Modifier.height(AppTheme.spacings.standard.size))
            Text(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacings.standard.size)
                    .testTag("orders_brand_signup_banner_title"),
                text = uiModel.title,
                color = AppTheme.colors.textDefault,
                style = AppTheme.typography.title
            )
            Spacer(modifier = Modifier.height(AppTheme.spacings.paragraph.size))
            Text(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacings.standard.size)
                    .testTag("orders_brand_signup_banner_description"),
                text = uiModel.description,
                color = AppTheme.colors.textDefault,
                style = AppTheme.typography.body
            )
            Spacer(modifier = Modifier.height(AppTheme.spacings.paragraph.size))
            // clickable comes before padding, so the tap target includes the padded area, bottom
            // inset included. The label is resolved from a resource id, while title and
            // description arrive as ready strings.
            Text(
                modifier = Modifier
                    .clickable { uiModel.readMoreAction.onClick.invoke() }
                    .padding(
                        start = AppTheme.spacings.standard.size,
                        end = AppTheme.spacings.standard.size,
                        bottom = AppTheme.spacings.standard.size
                    )
                    .testTag("orders_brand_signup_banner_read_more"),
                text = stringResource(id = uiModel.readMoreAction.textRes),
                color = AppTheme.colors.textDefault,
                style = AppTheme.typography.link,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}
