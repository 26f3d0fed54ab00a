/*
 * Builds the body of a group-order checkout confirmation sheet. It has a scrollable area with an
 * illustration, a title, a message and, for restricted items, an age warning banner. Below that is
 * a fixed footer with a primary and a secondary button. The restricted flag both adds the banner
 * and swaps the primary button's label, while its click still goes to onCheckoutClicked. The
 * scroll state is created in the body so the footer can read it and draw a shadow only while
 * content remains below.
 */
package menu.valvivan.basket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import app.elevation.AppTheme
import app.resources13.StringResourceIds
import pie.components.ButtonSize
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode

/**
 * Draws an inline warning banner inside the layout, not a popup window: an alert icon column
 * beside a column holding a title and a message. Padding is applied before background, so the
 * warning colour fills only the area inside the outer large inset, leaving a margin around the
 * rounded tinted shape.
 */
@Composable
private fun AgeVerificationDialog() {
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(AppTheme.spacings.large.size)
            .background(
                AppTheme.colors.warningBackground,
                shape = AppTheme.shapes.medium
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The icon gets its own top-aligned column, so it lines up with the title instead of
        // centring against the taller text block.
        Column(modifier = Modifier.padding(AppTheme.spacings.medium.size), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A null contentDescription keeps the icon out of accessibility text; the title next
            // to it carries the meaning.
            Icon(
                imageVector = ImageVector.vectorResource(id = DrawableIds.ic_pie_alert_info_alert_triangle),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppTheme.colors.warningIcon,
            )
        }
        Column(modifier = Modifier.padding(AppTheme.spacings.medium.size), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(id = StringResourceIds.group_ordering_age_verification_title),
                color = AppTheme.colors.contentDefault,
                style = AppTheme.typography.title,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth(),
            )
            // Medium top padding separates the message from the title above it.
            Text(
                text = stringResource(id = StringResourceIds.group_ordering_age_verification_message),
                color = AppTheme.colors.contentDefault,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Start,
                modifier = Modifier.padding(top = AppTheme.spacings.medium.size).fillMaxWidth(),
            )
        }
    }
}

/**
 * Lays out the sheet body as a column: a scroll area on top, then the button footer. The caller's
 * modifier comes first and the test tag is appended after it, so tests find the sheet by that tag
 * whatever the caller passes.
 */
@Composable
fun ValviVanConfirmCheckoutContent(
    onCheckoutClicked: () -> Unit,
    onBackClicked: () -> Unit,
    isRestrictedItem: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .testTag("group_ordering_submit_modal"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The state is remembered across recompositions. It is created outside the scrolling
        // column so the footer below can read canScrollForward from it.
        val scrollState = rememberScrollState()
        // weight(1f, fill = false) lets this area shrink when the sheet height is bounded, so the
        // footer stays visible. It does not stretch the area when content is short. Padding comes
        // before verticalScroll, so the inset stays fixed while content scrolls. No bottom padding
        // is set, so content runs up to the footer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.spacings.large.size,
                    top = AppTheme.spacings.large.size,
                    end = AppTheme.spacings.large.size,
                )
                .verticalScroll(scrollState)
                .weight(1f, fill = false),
        ) {
            // Only the illustration is centred; the texts below span the width and are
            // start-aligned.
            Image(
                painter = painterResource(id = DrawableIds.img_pie_communicate_1_large),
                contentDescription = null,
                modifier = Modifier.width(180.dp).align(Alignment.CenterHorizontally)
            )

            Text(
                text = stringResource(id = StringResourceIds.group_ordering_confirm_checkout_modal_title),
                color = AppTheme.colors.contentDefault,
                style = AppTheme.typography.title,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth().padding(top = AppTheme.spacings.medium.size),
            )

            Text(
                text = stringResource(id = StringResourceIds.group_ordering_confirm_checkout_modal_message),
                color = AppTheme.colors.contentDefault,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Start,
                modifier = Modifier.fillMaxWidth().padding(top = AppTheme.spacings.large.size),
            )

            // The banner sits inside the scroll area, so it scrolls with the message rather than
            // crowding the footer.
            if (isRestrictedItem) {
                AgeVerificationDialog()
            }
        }

        // The buttons get a shadow while more content is scrollable beneath them
        val bottomModifier = Modifier.fillMaxWidth()
        // A 12.dp shadow is added only while more content lies below. canScrollForward is read
        // during composition, so the shadow is removed once the user reaches the end. The
        // background follows the shadow so the footer is opaque over the content behind it.
        Column(
            modifier = (
                if (scrollState.canScrollForward) bottomModifier.then(bottomModifier.shadow(12.dp))
                else bottomModifier.then(bottomModifier)
            ).background(AppTheme.colors.backgroundDefault)
        ) {
            // Both branches differ only in the label. They share the same callback, styling and
            // test tag, so tests find the positive button in either case.
            if (!isRestrictedItem) {
                PieButton(
                    text = stringResource(id = StringResourceIds.group_ordering_confirm_checkout_modal_primary_button),
                    onClick = onCheckoutClicked,
                    variant = ButtonVariant2.Primary,
                    size = ButtonSize.Medium,
                    sizeMode = SizeMode.Fluid,
                    modifier = Modifier
                        .padding(
                            start = AppTheme.spacings.large.size,
                            top = AppTheme.spacings.large.size,
                            end = AppTheme.spacings.large.size,
                        )
                        .testTag("group_ordering_confirm_checkout_positive_button"),
                )
            }
            else {
                PieButton(
                    text = stringResource(id = StringResourceIds.group_ordering_confirm_restricted_item_checkout_modal_primary_button),
                    onClick = onCheckoutClicked,
                    variant = ButtonVariant2.Primary,
                    size = ButtonSize.Medium,
                    sizeMode = SizeMode.Fluid,
                    modifier = Modifier
                        .padding(
                            start = AppTheme.spacings.large.size,
                            top = AppTheme.spacings.large.size,
                            end = AppTheme.spacings.large.size,
                        )
                        .testTag("group_ordering_confirm_checkout_positive_button"),
                )
            }
            // The ghost back button uses a small top gap and carries the footer's only bottom
            // padding.
            PieButton(
                text = stringResource(id = StringResourceIds.group_ordering_confirm_checkout_modal_secondary_button),
                onClick = onBackClicked,
                variant = ButtonVariant2.Ghost,
                size = ButtonSize.Medium,
                sizeMode = SizeMode.Fluid,
                modifier = Modifier
                    .padding(
                        start = AppTheme.spacings.large.size,
                        top = AppTheme.spacings.small.size,
                        end = AppTheme.spacings.large.size,
                        bottom = AppTheme.spacings.large.size,
                    )
                    .testTag("group_ordering_confirm_checkout_negative_button"),
            )
        }
    }
}
