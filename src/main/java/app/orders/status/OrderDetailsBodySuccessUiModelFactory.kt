/*
 * Assembles the successful order details body by calling six section factories with the same
 * order. The location is resolved once, in a suspending call, and shared by the actions, receipt
 * overview and detailed receipt sections.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.Order
import app.checkout.model.StatusInfo
import app.order.ui.OrderDetailsBodySuccessUiModel
import app.orders.tracking.ResolvedLocationUseCase

class OrderDetailsBodySuccessUiModelFactory @Inject constructor(
    private val orderReviewUiModelFactory: OrderReviewUiModelFactory,
    private val orderAddressUiModelFactory: OrderDetailsSectionFactory,
    private val postOrderActionsUiModelFactory: OrderActionsUiModelFactory,
    private val receiptOverviewUiModelFactory: OrderDetailsBodyUiModelFactory,
    private val receiptDetailedUiModelFactory: OrderSummaryMapper,
    private val helpCenterUiModelFactory: OrderHelpMapper,
    private val getResolvedLocationUseCase: ResolvedLocationUseCase
) {

    suspend fun make(
        order: Order,
        statusInfo: StatusInfo?,
        onReview: () -> Unit
    ): OrderDetailsBodySuccessUiModel {
        // A status passed in takes precedence over the one stored on the order, and the chosen
        // status feeds both the address sections and the post-order actions.
        val statusInfo = statusInfo ?: order.statusInfo
        // Must finish before the model is built, because three of the section factories take its
        // result.
        val resolvedLocation = getResolvedLocationUseCase.resolveLocation(order)
        return OrderDetailsBodySuccessUiModel(
            orderReviewUiModel = orderReviewUiModelFactory.make(order),
            orderAddressUiModel = orderAddressUiModelFactory.createSections(order, statusInfo),
            postOrderActionsUiModel = postOrderActionsUiModelFactory.create(order, statusInfo, onReview, resolvedLocation),
            receiptOverviewUiModel = receiptOverviewUiModelFactory.make(order, resolvedLocation),
            receiptDetailedUiModel = receiptDetailedUiModelFactory.toOrderDetailsUiModel(order, resolvedLocation),
            helpCenterUiModel = helpCenterUiModelFactory.createHelpSection(order)
        )
    }
}
