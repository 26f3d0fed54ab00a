/*
 * Models the order status display as a closed set of states: loading, cancelled with a
 * string-resource reason, or in progress. The in-progress state nests its own models for the
 * delivery estimate, each delivery step and the status-list toggle. Click handling travels inside
 * the state as plain lambdas.
 */
package app.order.ui

import androidx.annotation.StringRes
import app.orders.models.OrderStatus
import com.renvalio.utilities.text.TextResource

sealed class OrderStatusUiModel {
    data object LoadingUiModel : OrderStatusUiModel()

    /**
     * The optional parameter pairs with the subtitle resource and defaults to null.
     */
    data class CancelledUiModel(
        @StringRes val cancelledReasonSubtitle: Int,
        val cancelledReasonSubtitleParam: String? = null
    ) : OrderStatusUiModel()

    /**
     * Because lambdas compare by reference, two instances are equal only when they hold the same
     * function objects.
     */
    data class InProgressUiModel(
        val estimatedDeliveryStatus: EstimatedDeliveryStatusUiModel,
        val deliveryStatuses: List<DeliveryStatusUiModel>,
        val isOrderCompleted: Boolean,
        val statusListButton: StatusListButtonUiModel,
        val deliveryCodeAction: () -> Unit
    ) : OrderStatusUiModel() {
        /**
         * Action defaults to null, so a step offers no action unless one is supplied.
         */
        data class DeliveryStatusUiModel(
            val orderStatus: OrderStatus,
            @StringRes val title: Int,
            @StringRes val subtitle: Int? = null,
            val subtitleParam: String? = null,
            val localBrand: String? = null,
            val isCurrentStatus: Boolean,
            val action: DeliveryStatusActionUiModel? = null
        ) {
            data class DeliveryStatusActionUiModel(
                @StringRes val label: Int,
                val action: () -> Unit
            )
        }

        data class EstimatedDeliveryStatusUiModel(
            val estimatedDeliveryLabel: TextResource,
            val estimatedDeliveryText: TextResource? = null
        )

        /**
         * Expand and collapse are separate callbacks.
         */
        data class StatusListButtonUiModel(
            val clickExpandAction: () -> Unit,
            val clickCollapseAction: () -> Unit
        )
    }
}
