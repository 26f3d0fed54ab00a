/*
 * Decides which post-order buttons to offer for an order and packs them into a UI model. Status
 * checks pick the candidate buttons, each held as a private ButtonData, and their position then
 * decides whether each becomes the primary or a secondary action. The reorder button reports to
 * both trackers before navigating, while review and try-elsewhere hand off to the caller's
 * callback or the navigator.
 */
package app.orders.status

import javax.inject.Inject
import android.content.Context
import analytics.tracking.ReorderTracker
import app.checkout.model.Order
import app.checkout.model.OrderInformation
import app.checkout.model.ReviewInfo
import app.checkout.model.StatusInfo
import checkout.model.ResolvedLocation
import app.order.ui.PostOrderActionsUiModel
import app.order.ui.PostOrderActionsUiModel.PostOrderAction.PrimaryAction
import app.order.ui.PostOrderActionsUiModel.PostOrderAction.SecondaryAction
import orderstatus2.OrderStatusChecker
import orders.analytics.ReorderEventTracker
import app.orders2.MapsOrderNavigator
import app.res2.DrawableIds
import app.res3.StringResources

class OrderActionsUiModelFactory @Inject constructor(
    private val navigator: MapsOrderNavigator,
    private val orderStatusUtils: OrderStatusChecker,
    private val orderDetailsEventLogger: ReorderTracker,
    private val reorderEventTracker: ReorderEventTracker
) {

    private fun canReorder(statusInfo: StatusInfo, info: OrderInformation) =
        orderStatusUtils.isFinished(statusInfo.status) && info.canReorder

    private fun isTryElsewhereAvailable(statusInfo: StatusInfo) =
        orderStatusUtils.isCancelledOrDeclined(statusInfo.status)

    private fun createReorderButton(order: Order, resolvedLocation: ResolvedLocation) =
        ButtonData(
            label = StringResources.orders_button_reorder,
            action = { context ->
                reorderEventTracker.trackReorder(order)
                orderDetailsEventLogger.logReorderClick(order)
                navigator.openRoute(context, order, resolvedLocation)
            },
            icon = null
        )


    private fun createLeaveReviewButton(onReview: () -> Unit) = ButtonData(
        label = StringResources.orders_leave_review_button,
        action = { onReview() },
        icon = DrawableIds.ic_pie_restaurant_review
    )

    /**
     * Review needs a finished status, a review allowed by the order, and no review already given.
     */
    private fun canLeaveReview(statusInfo: StatusInfo, review: ReviewInfo) =
        orderStatusUtils.isFinished(statusInfo.status) && review.canReview && !review.isReviewed

    private fun createTryElsewhereButton(resolvedLocation: ResolvedLocation) = ButtonData(
        label = StringResources.orders_try_elsewhere_button,
        action = { context ->
            navigator.showResolvedLocation(context, resolvedLocation)
        },
        icon = null
    )

    fun create(
        order: Order,
        statusInfo: StatusInfo,
        onReview: () -> Unit,
        resolvedLocation: ResolvedLocation
    ): PostOrderActionsUiModel? {
        // A cancelled or declined status shows only try-elsewhere and suppresses review and
        // reorder; otherwise each of those two appears only when its check passes, with review
        // first.
        val buttons = when {
            isTryElsewhereAvailable(statusInfo) -> listOf(
                createTryElsewhereButton(resolvedLocation)
            )
            else -> listOfNotNull(
                createLeaveReviewButton(onReview).takeIf { canLeaveReview(statusInfo, order.reviewInfo) },
                createReorderButton(order, resolvedLocation).takeIf { canReorder(statusInfo, order.information) }
            )
        }

        // The first button becomes primary and keeps its icon; later ones become secondary and
        // lose it. For example, a finished order that can be reviewed and reordered gives review
        // as primary with the review icon and reorder as secondary. With no buttons the result is
        // null, not an empty model.
        return buttons
            .mapIndexed { index, buttonData ->
                when (index) {
                    0 -> PrimaryAction(buttonData.label, buttonData.action, buttonData.icon)
                    else -> SecondaryAction(buttonData.label, buttonData.action)
                }
            }
            .takeIf { it.isNotEmpty() }
            ?.let { PostOrderActionsUiModel(postOrderActions = it) }
    }

    private data class ButtonData(
        val label: Int,
        val action: (Context) -> Unit,
        val icon: Int?
    )
}
