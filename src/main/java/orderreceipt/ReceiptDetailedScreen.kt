/*
 * Renders the detailed receipt for one order with Jetpack Compose. The entry composable gets an
 * OrderDetailsViewModel scoped to the hosting OrdersActivity and observes its orderDetailsBody
 * LiveData. It shows nothing until a receipt model arrives. A ReceiptDetailedUiModel is then drawn
 * as a lazy list: a header, an optional out-of-stock block, and a body with items, subtotal lines,
 * total paid with payment method, and order date. Any other ReceiptUiModel gets a shimmer
 * placeholder in the same section order. Every section separator goes through one private divider
 * helper, so spacing between sections stays uniform.
 */
package orderreceipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.appbar.JetTopAppBar
import coil.compose.rememberAsyncImagePainter
import app.elevation.JetTheme
import app.res2.DrawableIds
import orderdetails.composable.shimmerBrush
import app.res3.StringResources
import app.order.ui.ReceiptUiModel
import app.order.ui.ReceiptUiModel.SubTotalUiModel.SubTotalTextColor
import app.orders2.OrderDetailsViewModel
import com.renvalio.orders.ui.main.OrdersActivity
import com.renvalio.utilities.text.asString

/**
 * Entry point for the receipt screen. The default view model requires LocalContext to be an
 * OrdersActivity, or the cast throws, so it is shared with other screens of that activity. The key
 * joins orderId and isFromHistory as text: order "42" from history keys as "42true" and otherwise
 * as "42false", so the two entry paths get separate instances. The factory is only used when no
 * instance exists yet for that key.
 */
@Composable
fun ReceiptDetailedScreen(
    orderId: String,
    isFromHistory: Boolean,
    getOrderDetailsViewModelFactory: () -> OrderDetailsViewModel.ViewModelFactory,
    onBackButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: OrderDetailsViewModel =
        viewModel(
            viewModelStoreOwner = LocalContext.current as OrdersActivity,
            key = orderId + isFromHistory,
            factory = OrderDetailsViewModel.createFactory(getOrderDetailsViewModelFactory(), orderId, isFromHistory),
        ),
) {
    // observeAsState yields null before the LiveData's first emission, and receiptDetailedUiModel
    // may itself be null. In either case the function returns before the Scaffold, so even the app
    // bar and back button are absent until data arrives.
    val data = viewModel.orderDetailsBody.observeAsState().value?.receiptDetailedUiModel ?: return
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ReceiptDetailedAppBar(onBackButtonClicked)
        },
        content = {
            ReceiptDetailedContent(data)
        },
    )
}

@Composable
private fun ReceiptDetailedContent(
    uiModel: ReceiptUiModel,
    modifier: Modifier = Modifier,
) {
    // The smart cast makes this call resolve to the overload taking ReceiptDetailedUiModel.
    // Without the type check, the call would pick this same function again and recurse forever.
    if (uiModel is ReceiptUiModel.ReceiptDetailedUiModel) {
        ReceiptDetailedContent(uiModel, modifier)
    } else {
        ReceiptDetailedLoading(modifier)
    }
}

@Composable
private fun ReceiptDetailedContent(
    uiModel: ReceiptUiModel.ReceiptDetailedUiModel,
    modifier: Modifier = Modifier,
) {
    // The whole body is one list item, so it is composed in one piece rather than lazily per line.
    // The content padding wraps every item, the placeholder-free header and out-of-stock rows
    // included.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(JetTheme.spacings.small.size),
    ) {
        item {
            ReceiptDetailedHeader(uiModel, textStyle = JetTheme.typography.subheading)
        }
        item {
            HorizontalDivider()
        }
        // The out-of-stock block and its trailing divider are emitted together. When
        // outOfStockUiModel is null, both are skipped, so the body never sits under a doubled
        // divider.
        uiModel.outOfStockUiModel?.let { info ->
            item {
                OutOfStockComponent(info)
            }
            item {
                HorizontalDivider()
            }
        }
        item {
            ReceiptDetailedBody(uiModel)
        }
    }
}

/**
 * Lays out the restaurant name and order number on the left, with the restaurant logo on the
 * right.
 */
@Composable
private fun ReceiptDetailedHeader(uiModel: ReceiptUiModel.ReceiptDetailedUiModel, textStyle: TextStyle) {
    // The context is read here because the clickable lambda is not composable and cannot read
    // LocalContext itself. It is passed to the logo's action when tapped.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
    ) {
        // The weight gives the text column all width left after the 48dp logo and the small
        // spacing.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.xSmall.size)) {
            Text(text = uiModel.restaurantName, style = textStyle, color = JetTheme.colors.textPrimary)
            Text(
                text = stringResource(StringResources.orders_label_order_number, uiModel.orderNumber),
                style = JetTheme.typography.caption,
                color = JetTheme.colors.textPrimary,
            )
        }
        Image(
            painter = rememberAsyncImagePainter(uiModel.restaurantImage.logoUrl),
            contentDescription = null,
            modifier = Modifier.size(48.dp).clickable { uiModel.restaurantImage.action(context) },
        )
    }
}

// The ordered items, grouped by participant when the order has them.
@Composable
private fun ShowRestaurantInfo(uiModel: ReceiptUiModel.ReceiptDetailedUiModel) {
    // Only fixes the item list to full width. The grouping and drawing are left to
    // ReceiptOrderItemList.
    ReceiptOrderItemList(uiModel, Modifier.fillMaxWidth())
}

@Composable
private fun ReceiptDetailedAppBar(onBackClicked: () -> Unit) {
    // The navigation icon's click area is just the 24dp icon. The start padding comes before size
    // and clickable in the chain, so it does not respond to taps.
    JetTopAppBar(
        stringResource(StringResources.orders_detailed_receipt_title),
        navigationIcon = {
            Icon(
                imageVector = ImageVector.vectorResource(DrawableIds.ic_pie_arrow_arrow_left),
                contentDescription = stringResource(StringResources.orders_details_back_button_content_description),
                modifier = Modifier
                    .padding(start = JetTheme.spacings.small.size)
                    .size(24.dp)
                    .clickable { onBackClicked() },
                tint = JetTheme.colors.iconPrimary,
            )
        },
    )
}

/**
 * Shimmer placeholder with the same order as the real screen. It has a header row with a logo
 * block, then dividers between five item rows, two rows, two rows, and a closing date bar. The
 * four dividers line up with those in the header and ReceiptDetailedBody.
 */
@Composable
private fun ReceiptDetailedLoading(modifier: Modifier = Modifier) {
    Column(
        modifier.padding(horizontal = JetTheme.spacings.small.size, vertical = JetTheme.spacings.medium.size).fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.xSmall.size),
            ) {
                Box(
                    modifier = Modifier.height(36.dp).width(250.dp).background(
                        shimmerBrush(),
                        shape = JetTheme.shapes.small,
                    ),
                )
                Box(
                    modifier = Modifier.height(24.dp).width(180.dp).background(
                        shimmerBrush(),
                        shape = JetTheme.shapes.small,
                    ),
                )
            }
            // The background is applied before padding and size, so the shimmer covers the padding
            // too. The block measures 48dp plus twice the large spacing on each axis.
            Box(
                modifier = Modifier
                    .background(shimmerBrush(), shape = JetTheme.shapes.medium)
                    .padding(JetTheme.spacings.large.size)
                    .size(48.dp),
            )
        }
        HorizontalDivider()
        Column(verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.xSmall.size)) {
            repeat(5) { ReceiptShimmerRow() }
        }
        HorizontalDivider()
        Column(verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.xSmall.size)) {
            repeat(2) { ReceiptShimmerRow() }
        }
        HorizontalDivider()
        Column(verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.xSmall.size)) {
            repeat(2) { ReceiptShimmerRow() }
        }
        HorizontalDivider()
        Box(
            modifier = Modifier.height(24.dp).width(200.dp).background(
                shimmerBrush(),
                shape = JetTheme.shapes.small,
            ),
        )
    }
}

/**
 * Stacks the receipt sections in a fixed order: items, subtotals, total paid, then order date.
 * Each pair is separated by a divider. The test tags are the handles used to find these texts.
 */
@Composable
private fun ReceiptDetailedBody(
    uiModel: ReceiptUiModel.ReceiptDetailedUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        ShowRestaurantInfo(uiModel)
        HorizontalDivider()
        ReceiptOrderSubTotals(uiModel)
        HorizontalDivider()
        ReceiptOrderTotalPaid(uiModel)
        HorizontalDivider()
        Text(
            text = stringResource(StringResources.orders_detailed_receipt_ordered_on_date, uiModel.orderDate),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.caption,
            modifier = Modifier.fillMaxWidth().testTag("order_detailed_ordered_on_method"),
        )
        // Leaves 8dp of space under the date text, at the end of the list.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Composable
private fun ReceiptOrderSubTotals(uiModel: ReceiptUiModel.ReceiptDetailedUiModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.large.size),
    ) {
        // The lambda parameter shadows the outer uiModel, so inside the loop uiModel is one
        // subtotal line. The index goes into the test tags, so the first line's texts are tagged
        // "order_detailed_subtotal_line_text_0" and "order_detailed_subtotal_line_price_0". An
        // empty list leaves an empty column, and the surrounding dividers still show.
        uiModel.subTotalLines.forEachIndexed { index, uiModel ->
            Row(
                modifier = Modifier.fillMaxWidth().testTag("order_detailed_subtotal_line"),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The name takes the free width through weight, which pushes the price to the
                // right edge. Both texts share the line's color, so a Green line shows its name
                // and price in the success color.
                Text(
                    text = uiModel.name.asString(),
                    modifier = Modifier.weight(1f).testTag("order_detailed_subtotal_line_text_$index"),
                    style = JetTheme.typography.body,
                    color = uiModel.textColor.asColor(),
                )
                Text(
                    text = uiModel.price.asString(),
                    modifier = Modifier.testTag("order_detailed_subtotal_line_price_$index"),
                    style = JetTheme.typography.body,
                    textAlign = TextAlign.End,
                    color = uiModel.textColor.asColor(),
                )
            }
        }
    }
}

@Composable
private fun ReceiptOrderTotalPaid(uiModel: ReceiptUiModel.ReceiptDetailedUiModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.large.size),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(StringResources.orders_label_total_paid),
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.heading,
                modifier = Modifier.weight(1f).testTag("order_detailed_total_text"),
            )
            // The total is given as ready text. It is struck through when isCharged is false, so
            // an uncharged amount is still shown but marked as not paid.
            Text(
                text = uiModel.total.total,
                style = JetTheme.typography.heading,
                color = JetTheme.colors.textPrimary,
                textAlign = TextAlign.End,
                modifier = Modifier.testTag("order_detailed_total_price"),
                textDecoration = if (!uiModel.total.isCharged) TextDecoration.LineThrough else null,
            )
        }
        // When payment is null the whole "paid by" row is left out, and only the total row remains
        // in this column.
        uiModel.payment?.let {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // The title is a string resource id, resolved here. Icon and name are each
                // optional and handled separately below.
                Text(
                    text = stringResource(it.title),
                    color = JetTheme.colors.textPrimary,
                    style = JetTheme.typography.body,
                    modifier = Modifier.testTag("order_detailed_paid_by_text"),
                )
                // This inner row is measured after the title and fills the width left over.
                // Arrangement.End then pushes the icon and the name to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // The icon sits centered in a bordered 24 by 32dp frame. The end padding
                    // separates it from the name text.
                    it.icon?.let { icon ->
                        Box(
                            modifier = Modifier
                                .padding(start = JetTheme.spacings.small.size, end = JetTheme.spacings.large.size)
                                .height(24.dp)
                                .width(32.dp)
                                .border(1.dp, JetTheme.colors.border, JetTheme.shapes.small)
                                .testTag("order_detailed_paid_by_image"),
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = painterResource(icon.res),
                                contentDescription = null,
                                colorFilter = if (icon.useTint) {
                                    ColorFilter.tint(JetTheme.colors.textPrimary)
                                } else {
                                    null
                                },
                            )
                        }
                    }
                    // The name is text that resolves in composition, and it is shown only when
                    // present.
                    it.name?.let { name ->
                        Text(
                            text = name.asString(),
                            style = JetTheme.typography.body,
                            color = JetTheme.colors.textPrimary,
                            textAlign = TextAlign.End,
                            modifier = Modifier.testTag("order_detailed_paid_by_method"),
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ReceiptShimmerRow() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size),
    ) {
        // Inside the Row the weight decides this box's width. It takes what remains after the 68dp
        // box and the small spacing.
        Box(
            modifier = Modifier.height(24.dp).width(230.dp).weight(1f).background(
                shimmerBrush(),
                shape = JetTheme.shapes.small,
            ),
        )
        Box(
            modifier = Modifier.height(24.dp).width(68.dp).background(
                shimmerBrush(),
                shape = JetTheme.shapes.small,
            ),
        )
    }
}

/**
 * The shared section separator. It has no horizontal inset and a tiny vertical gap above and
 * below.
 */
@Composable
private fun HorizontalDivider() {
    Divider(
        modifier = Modifier.padding(horizontal = JetTheme.spacings.none.size, vertical = JetTheme.spacings.tiny.size),
    )
}

/**
 * Marked composable because it reads JetTheme.colors during composition. The when has no else
 * branch, so a new SubTotalTextColor value will not compile until it is mapped here.
 */
@Composable
private fun SubTotalTextColor.asColor(): Color =
    when (this) {
        SubTotalTextColor.Default -> JetTheme.colors.textPrimary
        SubTotalTextColor.Green -> JetTheme.colors.success
    }
