/*
 * Supplies the Compose preview with eight order-status UI models: loading, five in-progress states
 * and two cancellations. Each in-progress sample gets its step timeline from
 * DeliveryStatusList.create with one flag set, so one step is highlighted. All in-progress samples
 * share a single button model whose callbacks do nothing. The preview tool walks the values
 * sequence and renders one preview per model.
 */
package app.orders.delivery

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.orders.strings.OrderStatusStrings
import app.order.ui.OrderStatusUiModel
import app.order.ui.OrderStatusUiModel.CancelledUiModel
import app.order.ui.OrderStatusUiModel.InProgressUiModel
import app.order.ui.OrderStatusUiModel.InProgressUiModel.EstimatedDeliveryStatusUiModel
import app.order.ui.OrderStatusUiModel.InProgressUiModel.StatusListButtonUiModel
import app.order.ui.OrderStatusUiModel.LoadingUiModel
import app.res3.MiscResources
import app.res3.StringResources
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource

/**
 * Handed to a preview through the preview-parameter mechanism; it holds no state besides the
 * shared button model.
 */
class DeliveryScreenProvider : PreviewParameterProvider<OrderStatusUiModel> {

    /**
     * A single instance reused by all five in-progress samples. Both lambdas are empty, so tapping
     * the buttons in a preview has no effect.
     */
    private val defaultAction = StatusListButtonUiModel(
        primaryAction = {},
        secondaryAction = {}
    )

    /**
     * The getter runs on every read of values, so each read builds new in-progress and cancelled
     * models. Only defaultAction is shared between reads.
     */
    override val values: Sequence<OrderStatusUiModel>
        get() {
            // The samples follow the order of this list. The first in-progress entry marks the
            // accepted step and uses the ASAP delivery labels. The second marks the preparing step
            // but uses the collection label. The third marks the delivering step. The fourth and
            // fifth both mark the delivered step and show the rating view; the fourth has no
            // secondary label, and the fifth has a plural countdown label resolved with quantity
            // 20. The last two cover a cancellation with only a reason and one that also carries a
            // tracking label.
            return sequenceOf(
                LoadingUiModel,
                InProgressUiModel(
                    estimatedStatus = EstimatedDeliveryStatusUiModel(
                        primaryLabel = TextResource.formatted(StringResources.orders_label_estimated_delivery_processing_asap),
                        secondaryLabel = TextResource.formatted(StringResources.orders_delivery_and_collection_asap_eta)
                    ),
                    deliveryList = DeliveryStatusList.create(
                        statusAccepted = true
                    ),
                    showRatingView = false,
                    action = defaultAction,
                    onRatingSubmitted = { }
                ),
                InProgressUiModel(
                    estimatedStatus = EstimatedDeliveryStatusUiModel(
                        primaryLabel = TextResource.formatted(StringResources.orders_label_estimated_collection_processing_asap),
                        secondaryLabel = TextResource.formatted(StringResources.orders_delivery_and_collection_asap_eta)
                    ),
                    deliveryList = DeliveryStatusList.create(
                        statusPreparing = true
                    ),
                    showRatingView = false,
                    action = defaultAction,
                    onRatingSubmitted = { }
                ),
                InProgressUiModel(
                    estimatedStatus = EstimatedDeliveryStatusUiModel(
                        primaryLabel = TextResource.formatted(StringResources.orders_label_estimated_delivery_processing_asap),
                        secondaryLabel = TextResource.formatted(StringResources.orders_delivery_and_collection_asap_eta)
                    ),
                    deliveryList = DeliveryStatusList.create(
                        statusDelivering = true
                    ),
                    showRatingView = false,
                    action = defaultAction,
                    onRatingSubmitted = { }
                ),
                InProgressUiModel(
                    estimatedStatus = EstimatedDeliveryStatusUiModel(
                        primaryLabel = TextResource.formatted(
                            StringResources.orders_label_estimated_delivery_timestamp,
                            FormatArgs.StringArg("")
                        ),
                        secondaryLabel = null
                    ),
                    deliveryList = DeliveryStatusList.create(
                        statusDelivered = true
                    ),
                    showRatingView = true,
                    action = defaultAction,
                    onRatingSubmitted = { }
                ),
                InProgressUiModel(
                    estimatedStatus = EstimatedDeliveryStatusUiModel(
                        primaryLabel = TextResource.formatted(
                            StringResources.orders_label_estimated_delivery_timestamp,
                            FormatArgs.StringArg("")
                        ),
                        secondaryLabel = TextResource.plural(
                            MiscResources.orders_eta_countdown_timer,
                            quantity = 20
                        )
                    ),
                    deliveryList = DeliveryStatusList.create(
                        statusDelivered = true
                    ),
                    showRatingView = true,
                    action = defaultAction,
                    onRatingSubmitted = { }
                ),
                CancelledUiModel(
                    cancellationReason = StringResources.orders_delivery_status_cancelled_subtitle
                ),
                CancelledUiModel(
                    cancellationReason = OrderStatusStrings.orders_cancelled_system_cancelled_body,
                    trackingLabel = "Sample Grill"
                )
            )
        }
}
