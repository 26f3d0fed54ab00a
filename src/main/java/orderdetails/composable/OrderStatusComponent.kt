/*
 * Draws the order-status card of the order details: a shadowed card with rounded bottom corners
 * that shows shimmering placeholders, an in-progress timeline or a cancellation notice depending
 * on the status model, with an optional back button above. For an order in progress, the timeline
 * starts with only the current status row, and an expand button switches between that row and the
 * full list. The timeline reports each switch up to OrderStatusContent. OrderStatusContent tells
 * its caller about a switch to the full list at once, but about a return to one row only after the
 * card's size animation ends. Every timeline row draws its current-status marker from one shared
 * Lottie progress value, whose repeat count comes from a composition local.
 */
package orderdetails.composable

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renvalio.utilities.text.asString
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.res3.StringResources
import app.order.ui.OrderStatusUiModel
import app.order.ui.OrderStatusUiModel.CancelledUiModel
import app.order.ui.OrderStatusUiModel.InProgressUiModel
import app.order.ui.OrderStatusUiModel.InProgressUiModel.EstimatedDeliveryStatusUiModel
import app.order.ui.OrderStatusUiModel.LoadingUiModel
import app.ui.text.LabelText

/**
 * The default repeat count for the status animation is Int.MAX_VALUE. A CompositionLocalProvider
 * higher in the tree can supply another OrderStatusLottieAnimationIterations, which is read where
 * the animation state is created.
 */
private val LocalLottieIterations = compositionLocalOf { OrderStatusLottieAnimationIterations(Int.MAX_VALUE) }

@Composable
internal fun OrderStatusContent(
    uiModel: OrderStatusUiModel,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null,
    onExpandedChange: (Boolean) -> Unit = {},
) {
    // Mirrors the timeline's own flag: true while only the current status row shows, which is also
    // how the timeline starts. The size-animation listener below reads it when an animation ends,
    // so it is held in state rather than as a plain local.
    val isExpanded = remember { mutableStateOf(true) }
    Surface(
        modifier = modifier
            .shadow(8.dp)
            .fillMaxWidth()
            .background(
                JetTheme.colors.background,
                RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
            )
            .padding(vertical = JetTheme.spacings.x1.size)
            .animateContentSize { _, _ ->
                if (isExpanded.value) {
                    // Runs when a size animation finishes. Reporting true here rather than at
                    // click time means the caller hears about the return to a single row once the
                    // card has finished resizing. It also fires after any other finished resize
                    // while the flag is true, for example when the content changes from loading.
                    onExpandedChange(true)
                }
            },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(JetTheme.colors.background),
        ) {
            // The back button row is added only when a handler is given, so without one the status
            // content starts at the top of the card.
            if (onBackClick != null) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = JetTheme.spacings.x2.size,
                        end = JetTheme.spacings.x2.size,
                        bottom = JetTheme.spacings.x1_5.size
                    )
                ) {
                    OrderStatusBackButton(onClick = onBackClick)
                }
            }
            // Any subtype other than the three handled here leaves the card with only its padding
            // and the optional back button.
            when (uiModel) {
                is LoadingUiModel -> OrderStatusLoading()
                is InProgressUiModel -> OrderStatusInProgress(uiModel, onExpandedChange = {
                    isExpanded.value = it
                    if (!isExpanded.value) {
                        // A switch to the full list is reported immediately, while the opposite
                        // change waits for the size-animation listener above.
                        onExpandedChange(false)
                    }
                })
                is CancelledUiModel -> OrderStatusCancelled(uiModel)
                else -> {/* no-op */ }
            }
        }
    }
}

@Composable
private fun OrderStatusLoading() {
    // Placeholder shapes painted with shimmerBrush, laid out roughly like the in-progress content:
    // label and estimate bars, then a 24 dp circle beside three text bars, and a 40 dp circle the
    // size of the expand button.
    Column(modifier = Modifier.fillMaxWidth().padding(JetTheme.spacings.x2.size)) {
        Box(
            modifier = Modifier
                .height(24.dp)
                .width(230.dp)
                .background(shimmerBrush(), JetTheme.shapes.rounded)
        )
        Spacer(modifier = Modifier.height(JetTheme.spacings.x0_5.size))
        Box(
            modifier = Modifier
                .height(36.dp)
                .width(180.dp)
                .background(shimmerBrush(), JetTheme.shapes.rounded)
        )
        Spacer(modifier = Modifier.height(JetTheme.spacings.x1_5.size))
        Row(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .padding(top = JetTheme.spacings.x1_5.size)
                    .size(24.dp)
                    .background(shimmerBrush(), JetTheme.shapes.circle)
            )
            Spacer(modifier = Modifier.width(JetTheme.spacings.x2.size))
            Column(
                modifier = Modifier
                    .padding(top = JetTheme.spacings.x1.size)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.x0_5.size)
            ) {
                Box(
                    modifier = Modifier
                        .height(28.dp)
                        .width(180.dp)
                        .background(shimmerBrush(), JetTheme.shapes.rounded)
                )
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .width(230.dp)
                        .background(shimmerBrush(), JetTheme.shapes.rounded)
                )
                Box(
                    modifier = Modifier
                        .height(24.dp)
                        .width(150.dp)
                        .background(shimmerBrush(), JetTheme.shapes.rounded)
                )
            }
            Box(modifier = Modifier.padding(top = JetTheme.spacings.x1.size)) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(shimmerBrush(), JetTheme.shapes.circle)
                )
            }
        }
    }
}

@Composable
private fun OrderStatusInProgress(uiModel: InProgressUiModel, onExpandedChange: (Boolean) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(
                start = JetTheme.spacings.x2.size,
                end = JetTheme.spacings.x2.size,
                bottom = JetTheme.spacings.x1.size
            )
        ) {
            OrderStatusEstimatedDelivery(uiModel = uiModel.estimatedDeliveryStatus)
        }

        // isOrderCompleted is passed on as isExpandedState, and each row uses it to decide whether
        // the current status shows the animation or a plain dot.
        OrderStatusDeliveryStatuses(uiModel = uiModel, isExpandedState = uiModel.isOrderCompleted, onExpandedChange)
    }
}

@Composable
private fun OrderStatusEstimatedDelivery(uiModel: EstimatedDeliveryStatusUiModel) {
    val fontScale = LocalConfiguration.current.fontScale
    Column(verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.x0_5.size)) {
        LabelText(
            modifier = Modifier.testTag("order_status_estimate_delivery_label_tag"),
            text = uiModel.estimatedDeliveryLabel.asString(),
            color = JetTheme.colors.textPrimary
        )
        // With no estimate text the composable returns here, leaving the label alone in the
        // column.
        val estimatedDeliveryText = uiModel.estimatedDeliveryText?.asString() ?: return
        // At font scales above 1 the smaller title style replaces display, so the estimate takes
        // less room when system text is enlarged.
        Text(
            modifier = Modifier.testTag("order_status_estimate_delivery_tag"),
            text = estimatedDeliveryText,
            color = JetTheme.colors.textPrimary,
            style = if (fontScale <= 1f) JetTheme.typography.display else JetTheme.typography.title
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun OrderStatusDeliveryStatuses(
    uiModel: InProgressUiModel,
    isExpandedState: Boolean,
    onExpandedChange: (Boolean) -> Unit,
) {
    // currentStatus is the index of the first status marked current, or 0 when none is; for
    // example, flags false, true, true give 1. The single-row branch indexes the list with it, so
    // the list must hold at least one status there.
    val activeStatusRawId = uiModel.deliveryStatuses.withIndex().find { it.value.isCurrentStatus }
    val currentStatus = activeStatusRawId?.index ?: 0
    // True while only the current status row shows; each click on the expand button flips it. It
    // starts true, matching the flag in OrderStatusContent.
    val isExpanded = remember { mutableStateOf(true) }
    // The chevron's stored target angle: 0 while one row shows, 180 for the full list.
    val expandAngleState = remember { mutableStateOf(0f) }

    val lottieComposition by rememberLottieComposition(spec = LottieCompositionSpec.Asset("animation/order_status_in_progress.lottie"))
    // With restartOnPlay false, progress carries on from where it is instead of starting over when
    // playback resumes. The repeat count comes from LocalLottieIterations.
    val lottieProgress by animateLottieCompositionAsState(
        composition = lottieComposition,
        restartOnPlay = false,
        iterations = LocalLottieIterations.current.iterations,
    )
    // Built fresh on every recomposition, so each row reads the latest progress through the lambda
    // it passes to LottieAnimation.
    val statusAnimation = StatusAnimation(lottieProgress, lottieComposition)

    // Rotate back the shorter way round
    val expandAngle: Float by animateFloatAsState(
        targetValue = if (expandAngleState.value > 360f - expandAngleState.value) {
            -(360f - expandAngleState.value)
        } else {
            // An angle above 180 is turned into its negative counterpart; for example, 270 becomes
            // -90. The stored angles 0 and 180 pass through unchanged, so the chevron animates
            // between them over 150 ms with linear easing.
            expandAngleState.value
        },
        label = "expand_button_label",
        animationSpec = tween(
            durationMillis = 150,
            easing = LinearEasing,
        )
    )
    // The description names what a tap will do: the expand text while one row shows, the collapse
    // text while the full list shows.
    val contentDescription = if (isExpanded.value) {
        stringResource(StringResources.orders_details_expand_statuses_content_description)
    } else {
        stringResource(StringResources.orders_details_collapse_statuses_content_description)
    }
    // Passed to clickable below, which is given no indication, so taps draw no ripple on the
    // button.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier.fillMaxWidth().padding(start = JetTheme.spacings.x1.size, end = JetTheme.spacings.x2.size),
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.x2.size, Alignment.End),
    ) {
        LazyColumn(modifier = Modifier.weight(1f).testTag("order_status_delivery_statuses_list_tag")) {
            if (isExpanded.value) {
                // In single-row mode the current status gets the key currentStatus. That is the
                // same key it has among the index keys of the full list, so the lazy list treats
                // it as the same item across the switch.
                item(key = currentStatus) {
                    DeliveryStatusItem(
                        uiModel.deliveryStatuses[currentStatus],
                        currentStatus,
                        currentStatus,
                        uiModel.deliveryStatuses.size,
                        isExpanded.value,
                        isExpandedState,
                        statusAnimation,
                        onDeliveryCode = uiModel.deliveryCodeAction,
                    )
                }
            } else {
                // Only the full-list rows carry animateItemPlacement, so the other rows animate
                // into place around the current one when the list opens.
                itemsIndexed(uiModel.deliveryStatuses, key = { index, _ -> index }) { index, deliveryStatus ->
                    DeliveryStatusItem(
                        deliveryStatus,
                        currentStatus,
                        index,
                        uiModel.deliveryStatuses.size,
                        isExpanded.value,
                        isExpandedState,
                        statusAnimation,
                        Modifier.animateItemPlacement(),
                        uiModel.deliveryCodeAction,
                    )
                }
            }
        }
        // With one status or none there is nothing to expand, so no button is drawn.
        if (uiModel.deliveryStatuses.size > 1) {
            OrderStatusExpandButton(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            if (isExpanded.value) {
                                // A tap in single-row mode turns the chevron to 180 and reports
                                // the expand action. The flag then flips so the full list shows,
                                // and the new value, false, is passed up.
                                expandAngleState.value = STATUS_EXPANDED_ROTATION_ANGLE
                                uiModel.statusListButton.clickExpandAction()
                            } else {
                                // The opposite tap turns the chevron back to 0 and reports the
                                // collapse action. The flag becomes true, and OrderStatusContent
                                // forwards that once its resize finishes.
                                expandAngleState.value = STATUS_ROTATION_ANGLE
                                uiModel.statusListButton.clickCollapseAction()
                            }
                            isExpanded.value = !isExpanded.value
                            onExpandedChange(isExpanded.value)
                        }
                    )
                    .rotate(expandAngle)
                    .testTag("order_status_expand_button_tag"),
                contentDescription = contentDescription,
            )
        }
    }
}

@Composable
private fun OrderStatusCancelled(uiModel: CancelledUiModel) {
    // When a subtitle parameter is present it fills the format string; otherwise the subtitle
    // resource is shown without arguments.
    val reason = uiModel.cancelledReasonSubtitleParam?.let {
        stringResource(uiModel.cancelledReasonSubtitle, it)
    } ?: stringResource(uiModel.cancelledReasonSubtitle)
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            start = JetTheme.spacings.x2.size,
            top = JetTheme.spacings.x1.size,
            end = JetTheme.spacings.x2.size
        ),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_pie_functionality_close_circle_filled),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(JetTheme.colors.iconNegative)
        )
        Column(
            modifier = Modifier.padding(bottom = JetTheme.spacings.x1.size),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = stringResource(StringResources.orders_delivery_status_cancelled_title),
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.title,
                modifier = Modifier.testTag("order_status_cancelled_order_title_tag")
            )
            Text(
                text = reason,
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.body,
                modifier = Modifier.testTag("order_status_cancelled_order_reason_tag")
            )
        }
    }
}

@Composable
private fun OrderStatusBackButton(
    onClick: () -> Unit = {},
) {
    // The border is drawn on the 40 dp circle before the inner padding, so the padding narrows
    // only the icon's area and not the ring.
    IconButton(
        modifier = Modifier
            .border(1.dp, JetTheme.colors.border, JetTheme.shapes.circle)
            .size(40.dp)
            .padding(JetTheme.spacings.x1.size)
            .testTag("order_status_back_button_tag"),
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_pie_navigation_arrow_left),
            contentDescription = null,
            tint = JetTheme.colors.textPrimary
        )
    }
}

@Composable
private fun OrderStatusExpandButton(
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
) {
    // Size and background come after the caller's modifier, so the caller's click handling and
    // rotation cover the whole 40 dp circle, including the chevron image.
    Box(
        modifier = modifier
            .size(40.dp)
            .background(JetTheme.colors.backgroundSubtle, JetTheme.shapes.circle),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_pie_chevron_chevron_down),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(JetTheme.colors.iconDefault),
        )
    }
}

/**
 * A subtitle using one of these resources becomes clickable in its row and calls the delivery-code
 * action.
 */
private val deliveryCodeSubtitles = setOf(StringResources.orders_delivery_code_almost_there, StringResources.orders_delivery_code_courier_nearby)

/**
 * Chevron angles stored in expandAngleState: 0 while one row shows, 180 for the full list.
 */
private const val STATUS_ROTATION_ANGLE = 0f
private const val STATUS_EXPANDED_ROTATION_ANGLE = 180f

/**
 * The in-progress animation's progress and composition, shared by every status row.
 */
private class StatusAnimation(val progress: Float, val composition: LottieComposition?)

/**
 * One status of the timeline: its marker (the shared animation while it is the current status of
 * an order still in progress, a dot otherwise), the connector to the next status while the whole
 * list shows, then its title, subtitle and action.
 */
@Composable
private fun DeliveryStatusItem(
    uiModel: InProgressUiModel.DeliveryStatusUiModel,
    currentStatus: Int,
    index: Int,
    count: Int,
    isSingleRow: Boolean,
    isOrderCompleted: Boolean,
    animation: StatusAnimation,
    modifier: Modifier = Modifier,
    onDeliveryCode: () -> Unit = {},
) {
    // isSingleRow is the timeline's isExpanded flag. In single-row mode, index and currentStatus
    // are the same value, so the only row is drawn as the current one.
    val isCurrent = index == currentStatus
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.x2.size)) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.Center) {
                // The animation appears only on the current row of an order not yet completed; a
                // completed order shows a dot there too.
                if (isCurrent && !isOrderCompleted) {
                    LottieAnimation(animation.composition, { animation.progress }, Modifier.size(24.dp))
                } else {
                    // Statuses up to and including the current one get the primary colour, and
                    // later ones the border colour; for example, with currentStatus 2, indexes 0
                    // to 2 are primary.
                    val dotColor = if (index <= currentStatus) JetTheme.colors.textPrimary else JetTheme.colors.border
                    Box(modifier = Modifier.size(12.dp).background(dotColor, RoundedCornerShape(50)))
                }
            }
            // The 2 dp connector is drawn only in the full list and never under the last row; with
            // four statuses, rows 0 to 2 get one.
            if (!isSingleRow && index < count - 1) {
                Spacer(modifier = Modifier.width(2.dp).height(24.dp).background(JetTheme.colors.border))
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.x0_5.size)) {
            Text(
                text = stringResource(uiModel.title),
                color = JetTheme.colors.textPrimary,
                style = if (isCurrent) JetTheme.typography.bodyStrong else JetTheme.typography.body,
            )
            // The subtitle's format argument is subtitleParam, falling back to localBrand and then
            // to an empty string when both are null.
            uiModel.subtitle?.let {
                Text(
                    text = stringResource(it, uiModel.subtitleParam ?: uiModel.localBrand.orEmpty()),
                    color = JetTheme.colors.textPrimary,
                    style = JetTheme.typography.bodySmall,
                    // The delivery code's subtitles open the sheet with the code.
                    modifier = if (it in deliveryCodeSubtitles) Modifier.clickable(onClick = onDeliveryCode) else Modifier,
                )
            }
            // An optional text button runs the status's own action, separate from the
            // delivery-code click on the subtitle.
            uiModel.action?.let { action ->
                TextButton(onClick = action.action) { Text(text = stringResource(action.label)) }
            }
        }
    }
}
