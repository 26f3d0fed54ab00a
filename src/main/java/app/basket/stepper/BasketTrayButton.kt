/*
 * Draws a bottom basket tray in Compose: a 72dp rounded bar holding either a group-order button or
 * the basket call-to-action, with an optional status banner layered behind it. BasketTrayButton
 * makes its Box 105dp tall when a banner is shown, so about 33dp of the banner shows above the
 * bar, which is aligned to the bottom. The delivery banner asks to be cleared through
 * clearDeliveryAvailableBanner six seconds after it appears. BasketTrayCta uses ConstraintLayout
 * to place the icon, count badge, title and amount, and it shrinks the badge text when the count
 * no longer fits.
 */
package app.basket.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.basket.CompletionStatus
import app.basket.DisplayBasketTray
import app.res2.DrawableIds
import app.resources13.StringResourceIds
import app.elevation.JetTheme
import com.renvalio.utilities.text.TextResource
import com.renvalio.utilities.text.resolveString
import jet.ui.compose.SecondaryButton
import ui.compose.dropdown.ComponentSize
import kotlinx.coroutines.delay

/**
 * Both banners fill the whole Box and are drawn before the Row, so the bar covers their lower
 * 72dp. When the status is INCOMPLETE and showDeliveryIsAvailable is true together, both banners
 * are drawn in the same place and the delivery banner sits on top. Both CTAs pass the same
 * displayBasketTray back to clickListener.
 */
@Composable
fun BasketTrayButton(
    displayBasketTray: DisplayBasketTray,
    clearDeliveryAvailableBanner: () -> Unit,
    clickListener: (DisplayBasketTray) -> Unit,
) = JetTheme {
    // 105dp when either banner condition holds. Otherwise it is 72dp, equal to the Row, so no
    // banner strip shows.
    Box(
        modifier = Modifier.height(if (isBasketTrayVisible(displayBasketTray)) 105.dp else 72.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        if (displayBasketTray.uiStatus == CompletionStatus.INCOMPLETE) {
            MoreSpendRequiredBanner(
                spendMoreTitle = displayBasketTray.statusMessage,
            )
        }
        if (displayBasketTray.showDeliveryIsAvailable) {
            DeliveryIsAvailableBanner()
            // Keyed on Unit, the effect starts once each time this branch enters composition, and
            // later recompositions do not restart it. If showDeliveryIsAvailable turns false
            // before 6000 ms, the branch leaves composition and the effect is cancelled, so the
            // callback is not called.
            LaunchedEffect(Unit) {
                delay(6000)
                clearDeliveryAvailableBanner.invoke()
            }
        }
        // A 72dp height minus 12dp top and bottom padding leaves 48dp, which matches the fixed
        // height of BasketTrayCta. BottomEnd alignment keeps the bar at the bottom of the taller
        // Box.
        Row(
            modifier = Modifier
                .height(72.dp)
                .background(
                    color = JetTheme.colors.trayBackground,
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                )
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.BottomEnd),
        ) {
            // The group-order button takes precedence, and the basket CTA is not shown while
            // showGroupOrderButton is true.
            if (displayBasketTray.showGroupOrderButton) {
                GroupOrderCta(
                    clickListener = {
                        clickListener(displayBasketTray)
                    },
                )
            } else {
                BasketTrayCta(
                    displayBasketTray = displayBasketTray,
                    clickListener = {
                        clickListener(displayBasketTray)
                    },
                )
            }
        }
    }
}

/**
 * The whole 48dp area is clickable and carries the test tag. The title stays centred across the
 * full width, while the icon and amount are pinned 16dp in from each edge.
 */
@Composable
fun BasketTrayCta(
    displayBasketTray: DisplayBasketTray,
    clickListener: () -> Unit,
    modifier: Modifier = Modifier,
) = JetTheme {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = JetTheme.colors.buttonBackground,
                shape = JetTheme.shapes.button,
            )
            .clickable { clickListener() }
            .testTag("BasketTrayButton"),
    ) {
        val (iconRef, tooltipRef, priceRef, itemsLabelRef) = createRefs()
        val tooltipStylePrimary = JetTheme.typography.bodyStrong
        val tooltipStyleSmallerSize = JetTheme.typography.captionStrong
        // These remembered states start at 26dp with the bodyStrong style. Without keys, a switch
        // to the smaller style persists while this composable stays in composition, even if
        // numberOfItems later gets shorter.
        val tooltipSize = remember { mutableStateOf(26.dp) }
        val tooltipStyle = remember { mutableStateOf(tooltipStylePrimary) }
        Icon(
            painter = rememberVectorPainter(ImageVector.vectorResource(id = DrawableIds.ic_pie_bag_basket_basket)),
            contentDescription = null,
            modifier = Modifier
                .size(30.dp)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            tint = JetTheme.colors.buttonContent,
        )
        // The modifier chain draws a buttonBackground circle, insets it by 2dp, and draws a
        // buttonContent circle inside, which gives the badge a ring. wrapContentSize then centres
        // the count text within that circle.
        Text(
            text = displayBasketTray.numberOfItems.toString(),
            style = tooltipStyle.value,
            color = JetTheme.colors.highlightContent,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            onTextLayout = { textLayoutResult ->
                // Switch the item count badge to the smaller style once the text no longer fits
                if (textLayoutResult.hasVisualOverflow) {
                    // Writing these states recomposes the badge at 28dp with captionStrong. For
                    // example, a count of "9" fits at 26dp and leaves the style unchanged, while a
                    // longer count that overflows switches it. If it overflows again, the same
                    // values are written and nothing changes further.
                    tooltipStyle.value = tooltipStyleSmallerSize
                    tooltipSize.value = 28.dp
                }
            },
            modifier = Modifier
                .size(tooltipSize.value)
                .background(
                    color = JetTheme.colors.buttonBackground,
                    shape = CircleShape,
                )
                .padding(2.dp)
                .background(
                    color = JetTheme.colors.buttonContent,
                    shape = CircleShape,
                )
                .wrapContentSize()
                .constrainAs(tooltipRef) {
                    // The icon spans 16dp to 46dp from the start. At 34dp and 6dp down, the badge
                    // overlaps the icon's upper right.
                    start.linkTo(parent.start, margin = 34.dp)
                    top.linkTo(parent.top, margin = 6.dp)
                },
        )
        Text(
            text = displayBasketTray.title.resolveString(LocalContext.current.resources),
            style = JetTheme.typography.body,
            color = JetTheme.colors.buttonContent,
            modifier = Modifier.constrainAs(itemsLabelRef) {
                // Linking both start and end to the parent centres the title horizontally,
                // regardless of the icon or amount positions.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )
        Text(
            text = displayBasketTray.amount,
            style = JetTheme.typography.bodyStrong,
            color = JetTheme.colors.buttonContent,
            modifier = Modifier.constrainAs(priceRef) {
                // The amount is vertically centred and sits 16dp from the end edge.
                end.linkTo(parent.end, margin = 16.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )
    }
}

/**
 * The banner fills the parent Box with 16dp rounded top corners. Its 8dp top padding keeps the row
 * inside the strip left visible above the tray bar.
 */
@Composable
fun DeliveryIsAvailableBanner(
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .fillMaxSize()
        .background(
            color = JetTheme.colors.successBackground,
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
            ),
        ),
    contentAlignment = Alignment.TopCenter,
) {
    Row(
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's content description uses the same string as the visible text beside it.
        Icon(
            painter = rememberVectorPainter(ImageVector.vectorResource(id = DrawableIds.ic_pie_thumbs_thumbs_up)),
            contentDescription = stringResource(StringResourceIds.basket_cta_delivery_spend_reached),
            modifier = Modifier.padding(end = 10.dp),
            tint = JetTheme.colors.successContent,
        )
        Text(
            text = stringResource(StringResourceIds.basket_cta_delivery_spend_reached),
            style = JetTheme.typography.caption,
            color = JetTheme.colors.successContent,
        )
    }
}

/**
 * Wraps SecondaryButton at MEDIUM size and full width, tagged "GroupOrderButton" for tests. Clicks
 * are forwarded to clickListener unchanged.
 */
@Composable
fun GroupOrderCta(
    clickListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SecondaryButton(
        size = ComponentSize.MEDIUM,
        modifier = modifier.fillMaxWidth().testTag("GroupOrderButton"),
        text = stringResource(id = StringResourceIds.menu_view_group_ordering_basket_button_label),
        leadingIcon = ImageVector.vectorResource(id = DrawableIds.ic_pie_people_user_group),
        onClick = { clickListener() },
    )
}

/**
 * Uses the same layout as DeliveryIsAvailableBanner but with highlight colours. The text comes
 * from the caller's TextResource, while the icon description is a fixed string.
 */
@Composable
fun MoreSpendRequiredBanner(
    spendMoreTitle: TextResource,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier
        .fillMaxSize()
        .background(
            color = JetTheme.colors.highlightBackground,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        ),
    contentAlignment = Alignment.TopCenter,
) {
    Row(
        modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = rememberVectorPainter(ImageVector.vectorResource(id = DrawableIds.ic_pie_travel_transport_bike)),
            contentDescription = stringResource(StringResourceIds.basket_mov_spend_more_for_delivery),
            tint = JetTheme.colors.highlightContent,
            modifier = Modifier.padding(end = 10.dp),
        )
        // The title is resolved against the current Context resources at composition time.
        Text(
            text = spendMoreTitle.resolveString(LocalContext.current.resources),
            style = JetTheme.typography.caption,
            color = JetTheme.colors.highlightContent,
        )
    }
}

/**
 * True when either banner should show, and it decides only the outer Box height. It checks the
 * same two conditions that BasketTrayButton uses to draw each banner.
 */
private fun isBasketTrayVisible(displayBasketTray: DisplayBasketTray): Boolean =
    displayBasketTray.uiStatus == CompletionStatus.INCOMPLETE || displayBasketTray.showDeliveryIsAvailable
