package app.order.ui

import androidx.annotation.StringRes
import app.orders.models.OrderStatus
import com.renvalio.utilities.text.TextResource

/**
 * Screen state for order status; a renderer must handle every subtype, since the class is sealed
 * and adding one breaks exhaustive when expressions.
 */
sealed class OrderStatusUiModel {
    data object Loading : OrderStatusUiModel()

    /**
     * The subtitle parameter is null when the reason string takes no format argument.
     */
    data class OrderStatusCancelledUiModel(
        @StringRes val cancelledReasonSubtitle: Int,
        val cancelledReasonSubtitleParam: String? = null
    ) : OrderStatusUiModel()

    /**
     * Holds lambdas, so equality compares function references; a recreated lambda makes otherwise
     * equal states unequal.
     */
    data class OrderStatusInProgressUiModel(
        val estimatedDeliveryStatus: EstimatedDeliveryStatus,
        val deliveryStatuses: List<DeliveryStatus>,
        val isOrderCompleted: Boolean,
        val statusListButton: StatusListButtonUiModel,
        val deliveryCodeAction: () -> Unit
    ) : OrderStatusUiModel() {
        /**
         * Only one entry in the list is expected to have isCurrentStatus set.
         */
        data class DeliveryStatus(
            val orderStatus: OrderStatus,
            @StringRes val title: Int,
            @StringRes val subtitle: Int? = null,
            val subtitleParam: String? = null,
            val localBrand: String? = null,
            val isCurrentStatus: Boolean,
            val action: Action? = null
        ) {
            data class Action(
                @StringRes val label: Int,
                val action: () -> Unit
            )
        }

        data class EstimatedDeliveryStatus(
            val estimatedDeliveryLabel: TextResource,
            val estimatedDeliveryText: TextResource? = null
        )

        data class StatusListButtonUiModel(
            val clickExpandAction: () -> Unit,
            val clickCollapseAction: () -> Unit
        )
    }
}
