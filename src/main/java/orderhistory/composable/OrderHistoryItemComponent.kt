/*
 * Draws one order-history list entry as a clickable ConstraintLayout holding an optional thin
 * divider at the start edge and a padded column. The column has an image, the restaurant details
 * and an action button. showItemContent is the entry point. It hands off to private helpers that
 * branch on OrderType, where TAKEAWAY and JUST_EAT get different content, and on whether the item
 * is a CompletedOrder or a LiveOrder. Each click runs the item's own action with the context and
 * list index, then reports the orderId through onOrderSelected, except for takeaway items.
 * Placement comes from ImageConstraints and RowConstraints, and spacing, colours and shapes come
 * from JetTheme.
 */
package orderhistory.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.elevation.JetTheme
import app.res3.PluralResources
import app.res3.StringResources
import app.resources2.DrawableIds
import app.resources3.DrawableRes
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode
import jet.ui.compose.JetRatingBar
import jet.ui.compose.RatingsConfig
import order.summary.OrderItem
import order.summary.OrderItem.DisplayStatus
import order.summary.OrderItem.OrderType

/*
 * Creates UI for button based on the order item data
 */
@Composable
private fun showItemButton(
    orderItem: OrderItem,
    index: Int,
    onOrderSelected: (String) -> Unit,

    ) {
    // Takeaway items get no button at all. Their row is still clickable, and showItemInfo shows a
    // view-menu label for them instead.
    if (orderItem.orderType == OrderType.TAKEAWAY) return
    val context = LocalContext.current

    // Only CompletedOrder and LiveOrder draw a button here; any other subtype draws nothing.
    when (orderItem) {
        is OrderItem.CompletedOrder -> {
            // A completed order shows the secondary reorder button only when canReorder is true.
            // The index in the test tag lets each row's button be found on its own.
            if (orderItem.canReorder) {
                PieButton(
                    stringResource(StringResources.orders_button_reorder),
                    ButtonVariant2.Secondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("completed_order_button_$index"),
                    sizeMode = SizeMode.Fluid,
                    onClick = {
                        orderItem.reorderAction.invoke(context, index)
                    },
                )
            }
        }

        is OrderItem.LiveOrder -> {
            // The item's own action runs before onOrderSelected, which is the same order the row
            // click in showItemContent uses.
            PieButton(
                stringResource(StringResources.orders_button_view_order),
                ButtonVariant2.Primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("live_order_button_$index"),
                sizeMode = SizeMode.Fluid,
                onClick = {
                    orderItem.onOrderClickAction.invoke(context, index)
                    onOrderSelected(orderItem.orderId)
                },
            )
        }
    }
}

/*
 * Creates UI for Complete Order
 */
@Composable
private fun showCompleteStatus(
    orderStatus: DisplayStatus,
    orderTimestamp: String,
) {

    // When stringArgs is present it formats the resId string; otherwise resId is loaded with no
    // format arguments.
    val statusMessage = orderStatus.stringArgs?.let {
        stringResource(orderStatus.resId, it)
    } ?: stringResource(orderStatus.resId)

    Column(
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.extraSmall.value)
    ) {
        // Status and timestamp share one row, separated by a dot.
        showInfoRow(statusMessage, orderTimestamp, "completed_order_status")

        // This label is plain underlined text, not a button, so a tap on it reaches the row's
        // clickable.
        Text(
            text = stringResource(StringResources.orders_button_view_order),
            modifier = Modifier.testTag("complete_order_view_order"),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.bodyStrong.merge(TextStyle(textDecoration = TextDecoration.Underline)),
        )
    }

}


/*
 * Creates order history item component which is composed of
 * image, restaurant details, order details(live orders and complete orders) and order action(view order/reorder)
 */
@Composable
fun showItemContent(
    uiModel: OrderItem,
    index: Int,
    divider: Boolean = false,
    onOrderSelected: (String) -> Unit,
) {

    // The context is read here during composition because the clickable lambda is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current

    ConstraintLayout(modifier = Modifier
        .background(JetTheme.colors.background)
        .fillMaxWidth()
        .clickable {
            // The item's action always runs, but onOrderSelected runs only for non-takeaway items.
            // A JUST_EAT item triggers both, while a TAKEAWAY item triggers only the action.
            val isTakeAway = uiModel.orderType == OrderType.TAKEAWAY
            uiModel.onOrderClickAction.invoke(context, index)
            if (isTakeAway.not())
                onOrderSelected(uiModel.orderId)
        }
        .testTag("order_history_item_$index")) {

        // Both references are created on every composition, but dividerRef is attached only when
        // divider is true.
        val (dividerRef, contentRef) = createRefs()

        // ImageConstraints gives this 4 dp wide divider the full row height, 4 dp in from the
        // start edge.
        if (divider)
            Divider(
                modifier = Modifier
                    .constrainAs(dividerRef, ImageConstraints)
                    .width(4.dp),
                color = JetTheme.colors.divider,
            )

        // The column is linked to the parent, not to the divider, so the two overlap at the start
        // edge instead of sitting side by side.
        Column(
            modifier = Modifier
                .constrainAs(contentRef, RowConstraints)
                .padding(JetTheme.spacings.medium.value)
        ) {

            // Order Item info like image and restaurant name
            Row {
                // Null image URLs are passed through to showItemImage, where placeholder and error
                // drawables cover them.
                showItemImage(
                    foodImage = uiModel.foodImage,
                    restaurantLogo = uiModel.restaurantLogo
                )

                Spacer(modifier = Modifier.width(JetTheme.spacings.medium.value))
                // showItemInfo receives the whole item because what it shows depends on orderType
                // and subtype.
                showItemInfo(item = uiModel)
            }

            // This spacer is drawn even when showItemButton draws nothing, as for takeaway items
            // or completed orders that cannot be reordered.
            Spacer(modifier = Modifier.height(JetTheme.spacings.medium.value))

            //Order Options like view order or reorder
            showItemButton(uiModel, index, onOrderSelected)
        }
    }
}

/*
 * Creates UI for item image combined with logo
 */
@Composable
private fun showItemImage(
    foodImage: String?,
    restaurantLogo: String?,
) {
    // A fixed 106 by 80 dp box clipped to the medium shape. Box aligns its children to top-start
    // by default, so the logo is drawn over the corner of the food image.
    Box(
        modifier = Modifier
            .width(106.dp)
            .height(80.dp)
            .clip(JetTheme.shapes.medium)
    ) {
        // Size.ORIGINAL asks Coil for the source resolution. The orange placeholder shows both
        // while loading and when the request fails.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(foodImage)
                    .placeholder(DrawableRes.cuisine_filter_placeholder_orange)
                    .error(DrawableRes.cuisine_filter_placeholder_orange)
                    .size(Size.ORIGINAL)
                    .build()
            ),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )

        // The logo is a square of large spacing, inset by small spacing and clipped to the small
        // shape, with its own default-logo placeholder.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(restaurantLogo)
                    .placeholder(DrawableIds.default_logo)
                    .error(DrawableIds.default_logo)
                    .size(Size.ORIGINAL)
                    .build()
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(JetTheme.spacings.small.value)
                .size(JetTheme.spacings.large.value)
                .clip(JetTheme.shapes.small)
        )
    }
}

/*
 * Creates UI for restaurant info (name)
 */
@Composable
private fun showItemInfo(item: OrderItem) {

    Column(
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.extraSmall.value),
        horizontalAlignment = Alignment.Start,
    ) {

        // The restaurant name is shown for every order type.
        Text(
            modifier = Modifier.testTag("order_history_restaurant_name"),
            text = item.restaurantName,
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.body,
        )

        // JUST_EAT gets the full status, basket and rating block. TAKEAWAY gets only an underlined
        // view-menu label. Any other type shows only the name.
        when (item.orderType) {
            OrderType.JUST_EAT -> showOrderInformation(item)
            OrderType.TAKEAWAY -> {
                Text(
                    text = stringResource(StringResources.orders_button_view_menu),
                    modifier = Modifier.testTag("complete_order_view_order"),
                    color = JetTheme.colors.contentDefault,
                    style = JetTheme.typography.bodyStrong.merge(TextStyle(textDecoration = TextDecoration.Underline)),
                )
            }

            else -> Unit
        }
    }
}

/*
 * Creates UI for info divider
 */
@Composable
private fun showInfoDivider(modifier: Modifier = Modifier) {
    // A small circle of extraSmall spacing in the subdued colour, used as the dot between the two
    // texts of an info row.
    Box(
        modifier = modifier
            .size(JetTheme.spacings.extraSmall.value)
            .clip(JetTheme.shapes.circle)
            .background(JetTheme.colors.contentSubdued)
    )
}

/*
 * Creates UI for info row/section
 */
@Composable
private fun showInfoRow(start: String, end: String, modifier: String) {

    // In right-to-left layouts the two texts are swapped. Because a Row in that direction puts its
    // first child on the right, start always ends up on the visual left and end on the right, in
    // either direction.
    val isLTR = LocalLayoutDirection.current == LayoutDirection.Ltr

    // The string parameter named modifier is used only as this row's test tag.
    Row(
        modifier = Modifier.testTag(modifier)
    ) {
        Text(
            text = if (isLTR) start else end,
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.caption
        )

        Spacer(modifier = Modifier.width(JetTheme.spacings.small.value))
        // The dot is centred vertically against the two caption texts.
        showInfoDivider(Modifier.align(Alignment.CenterVertically))
        Spacer(modifier = Modifier.width(JetTheme.spacings.small.value))

        Text(
            text = if (isLTR) end else start,
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.caption
        )
    }
}

/*
 * Creates UI for order info
 */
@Composable
private fun showOrderInformation(item: OrderItem) {

    Column(
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.extraSmall.value),
        horizontalAlignment = Alignment.Start
    ) {

        // The status block is chosen by subtype, and any other subtype skips straight to the
        // basket row.
        when (item) {

            is OrderItem.CompletedOrder -> {
                showCompleteStatus(
                    orderTimestamp = item.orderTimestamp,
                    orderStatus = item.orderStatus
                )
            }

            is OrderItem.LiveOrder -> {
                showLiveStatus(item.orderTimestamp, item.orderStatus)
            }

            else -> Unit
        }

        // The item count is passed twice: once to choose the plural form and once as the number
        // written into it. For example, 1 selects the singular form and 3 the plural form, and
        // each shows its number.
        showInfoRow(
            start = pluralStringResource(
                PluralResources.orders_label_num_items,
                item.basketInfo.itemsCount,
                item.basketInfo.itemsCount
            ),
            end = item.basketInfo.orderTotal,
            modifier = "basket_info"
        )

        // A rating bar appears only for completed orders with non-null reviewInfo. It shows
        // averageScore out of maximumScore.
        if (item is OrderItem.CompletedOrder) {
            item.reviewInfo?.also { reviewInfo ->
                JetRatingBar(
                    rating = reviewInfo.averageScore,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(JetTheme.spacings.medium.value)
                        .testTag("rating_info"),
                    config = RatingsConfig(
                        maxRating = reviewInfo.maximumScore,
                        textColor = JetTheme.colors.contentDefault
                    ),
                )
            }
        }
    }
}

/*
 * Creates UI for live order info
 */
@Composable
private fun showLiveStatus(
    orderTimestamp: String,
    orderStatus: DisplayStatus,
) {

    // The status text is built the same way as in showCompleteStatus: formatted with stringArgs
    // when present, plain otherwise.
    val brandText = orderStatus.stringArgs?.let {
        stringResource(orderStatus.resId, it)
    } ?: stringResource(orderStatus.resId)


    Column(
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.extraSmall.value)
    ) {
        // Unlike a completed order, a live order puts its timestamp on its own line above the
        // status.
        Text(
            modifier = Modifier.testTag("live_order_timestamp"),
            text = orderTimestamp,
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.caption,
        )

        // The live status uses the brand colour and the strong caption style to stand out from the
        // timestamp.
        Text(
            modifier = Modifier.testTag("live_order_status"),
            text = brandText,
            color = JetTheme.colors.contentBrand,
            style = JetTheme.typography.captionStrong,
        )
    }
}
