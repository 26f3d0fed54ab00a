/*
 * Draws the order details header: a status block pinned to the top and, beneath it, an
 * illustration, a map or a loading placeholder chosen by the tracking state. The status block
 * reports its measured height, and that height minus the header spacing becomes the expanded
 * height. Once animated, this value sets both the header's minimum height and the top padding that
 * pushes the illustration below the status. The status block also reports expansion changes, which
 * switch the animation target.
 */
package orderdetails.composable

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.order.ui.OrderStatusUiModel
import app.order.ui.OrderTrackingState
import app.ui.screen.toDpScaledInt
import orders.ordertrackingmap.OrderTrackingMapContent

@Composable
fun OrderDetailsHeaderComponent(
    status: OrderStatusUiModel?,
    trackingState: OrderTrackingState?,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    statusModifier: Modifier = Modifier,
    mapModifier: Modifier = Modifier,
    illustrationHeight: Dp = 0.dp
) {
    // Nothing is drawn unless both a status and a tracking state are present, so the private
    // content never receives a null status.
    if (status != null && trackingState != null) {
        Surface(
            modifier = modifier
        ) {
            // The caller's modifier is already on the Surface, so a plain Modifier goes in here to
            // avoid applying it twice.
            OrderDetailsHeaderContent(
                status = status,
                trackingState = trackingState,
                illustrationHeight = illustrationHeight,
                modifier = Modifier,
                statusModifier = statusModifier,
                mapModifier = mapModifier,
                onBackClick = onBackClick
            )
        }
    }
}

@Composable
private fun OrderDetailsHeaderContent(
    status: OrderStatusUiModel,
    trackingState: OrderTrackingState?,
    illustrationHeight: Dp,
    modifier: Modifier = Modifier,
    statusModifier: Modifier = Modifier,
    mapModifier: Modifier = Modifier,
    onBackClick: (() -> Unit)? = null
) {
    val density = LocalDensity.current
    val spacing = AppTheme.spacings.header.size
    var expanded by remember { mutableStateOf(true) }
    // 200.dp is only the starting target until the status block has been measured.
    var expandedHeight by remember { mutableStateOf(200.dp) }
    var collapsedHeight by remember { mutableStateOf(0.dp) }

    // While expanded, keep the last expanded height so collapsing holds it
    val targetHeight = if (expanded) {
        // This assignment runs during composition on each expanded pass, so collapsedHeight always
        // matches the latest expandedHeight.
        expandedHeight.also { collapsedHeight = it }
    } else {
        collapsedHeight
    }

    // Target changes are animated rather than applied at once, and animatedHeight drives both the
    // minimum height below and the illustration's top padding.
    val animatedHeight by animateDpAsState(
        targetValue = targetHeight,
        label = "status_height_animation"
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(
                min = animatedHeight,
                max = 700.dp
            )
            .background(AppTheme.colors.headerBackground)
            .testTag("order_details_header")
    ) {
        // Illustration (animated) — starts below the status content
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = animatedHeight)
        ) {
            // Copying the nullable parameter into a local lets the smart cast hold in each branch;
            // null and any other state fall to else and draw nothing.
            when (val state = trackingState) {
                is OrderTrackingState.OrderStatusIllustrationUiModel -> {
                    OrderStatusIllustrationContent(
                        uiModel = state,
                        modifier = statusModifier,
                        height = illustrationHeight
                    )
                }

                is OrderTrackingState.OrderTrackingMapUiModel -> {
                    OrderTrackingMapContent(
                        trackingState = state,
                        modifier = mapModifier,
                        height = illustrationHeight
                    )
                }

                OrderTrackingState.Loading ->
                    OrderStatusIllustrationLoading(height = illustrationHeight)

                else -> Unit
            }
        }

        // Status (fixed at top)
        OrderStatusContent(
            uiModel = status,
            modifier = statusModifier
                .align(Alignment.TopCenter)
                .onGloballyPositioned { coordinates ->
                    val headerHeight = coordinates.size.height.toDpScaledInt(density)
                    // For example, if the status block measures 120.dp and the spacing is 16.dp,
                    // expandedHeight becomes 104.dp and the padding animates toward it. Writing
                    // state from this layout callback triggers recomposition after each size
                    // change.
                    expandedHeight = headerHeight - spacing
                },
            onBackClick = onBackClick,
            onExpandedChange = { expanded = it }
        )
    }
}
