/*
 * Builds the estimated-delivery label and text for an in-progress order from its status, its
 * delivery or collection mode, its ASAP flag and a formatted ETA. createEstimatedDelivery parses
 * the status once and routes it to a builder. Early states get pre-order or ASAP wording. Accepted
 * and driver states get a countdown or a time-range label, depending on the countdown toggle.
 * Finished or ready states get a plain timestamp, and every other status gets a cancelled title.
 * The ETA string is formatted once and passed down, and it becomes empty when the formatter
 * returns null.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.Order
import app.checkout.model.StatusInfo
import app.order.ui.OrderStatusUiModel.InProgressUiModel
import app.orders.countdown.EtaCountdownToggle
import app.orders.models.OrderStatus
import app.orders3.OrderEtaTextFormatter
import app.res3.MiscResources
import app.res3.StringResources
import app.ui.screen.EMPTY
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource

class OrderStatusEstimatedDeliveryFactory @Inject internal constructor(
    private val getOrderDueTimeBandUseCase: OrderEtaTextFormatter,
    private val etaCountdownFeature: EtaCountdownToggle,
) {
    private fun createPreOrderOrAsapText(
        isDelivery: Boolean,
        isAsap: Boolean,
        estimatedDeliveryTime: String,
    ): InProgressUiModel.EstimatedDeliveryStatusUiModel {
        // ASAP orders use fixed wording with no time in it. Pre-orders show the formatted ETA
        // string as the text.
        return if (isAsap) {
            InProgressUiModel.EstimatedDeliveryStatusUiModel(
                estimatedDeliveryLabel = TextResource.formatted(
                    if (isDelivery) StringResources.orders_label_estimated_delivery_processing_asap
                    else StringResources.orders_label_estimated_collection_processing_asap
                ),
                estimatedDeliveryText = TextResource.formatted(StringResources.orders_delivery_and_collection_asap_eta)
            )
        } else {
            InProgressUiModel.EstimatedDeliveryStatusUiModel(
                estimatedDeliveryLabel = TextResource.formatted(
                    if (isDelivery) StringResources.orders_label_estimated_delivery_preorder_timestamp
                    else StringResources.orders_label_estimated_collection_preorder_timestamp
                ),
                estimatedDeliveryText = TextResource.simple(estimatedDeliveryTime),
            )
        }
    }

    /**
     * Used for completed, delivered and ready orders. The label's format argument is an empty
     * string, so its placeholder renders blank and the time appears only in the text.
     */
    private fun createAcceptedTimestampText(
        isDelivery: Boolean,
        estimatedDeliveryTime: String,
    ) = InProgressUiModel.EstimatedDeliveryStatusUiModel(
        estimatedDeliveryLabel = TextResource.formatted(
            if (isDelivery) StringResources.orders_label_estimated_delivery_timestamp
            else StringResources.orders_label_estimated_collection_accepted_timestamp,
            FormatArgs.StringArg(String.EMPTY())
        ),
        estimatedDeliveryText = TextResource.simple(estimatedDeliveryTime),
    )

    private fun createAcceptedTimeRangeText(
        isDelivery: Boolean,
        estimatedDeliveryTime: String,
        isTimeRangeDeliveryTime: Boolean,
    ) = InProgressUiModel.EstimatedDeliveryStatusUiModel(
        estimatedDeliveryLabel = TextResource.formatted(
            if (isDelivery) {
                // The range label is chosen only when the caller found an estimated completion on
                // the status. Collection orders always get the accepted timestamp label, whatever
                // the range flag says.
                if (isTimeRangeDeliveryTime) {
                    StringResources.orders_label_estimated_delivery_accepted_time_range
                } else {
                    StringResources.orders_label_estimated_delivery_timestamp
                }
            } else {
                StringResources.orders_label_estimated_collection_accepted_timestamp
            },

            FormatArgs.StringArg(String.EMPTY())
        ),
        estimatedDeliveryText = TextResource.simple(estimatedDeliveryTime),
    )

    private fun createCountdownText(
        isDelivery: Boolean,
        estimatedDeliveryTime: String,
        minutesTillDueDate: Long,
    ): InProgressUiModel.EstimatedDeliveryStatusUiModel {
        // Past an hour the time itself becomes the subtitle and the title keeps no time
        val (deliveryTimeMsg, deliveryTimeLabel) = when {
            // Zero or negative minutes mean the order is due or overdue, so the text becomes the
            // nearly-there message and the ETA moves into the label argument.
            minutesTillDueDate < 1 ->
                TextResource.formatted(StringResources.orders_eta_nearly_there) to estimatedDeliveryTime
            // From 1 to 59 minutes the text is a plural countdown; for example, 25 selects the
            // plural form for 25. Values below 60 fit in an Int.
            minutesTillDueDate < 60 ->
                TextResource.plural(
                    MiscResources.orders_eta_countdown_timer,
                    minutesTillDueDate.toInt()
                ) to estimatedDeliveryTime
            else -> TextResource.simple(estimatedDeliveryTime) to ""
        }

        return InProgressUiModel.EstimatedDeliveryStatusUiModel(
            estimatedDeliveryLabel = TextResource.formatted(
                if (isDelivery) StringResources.orders_label_estimated_delivery_timestamp
                else StringResources.orders_label_estimated_collection_accepted_timestamp,
                FormatArgs.StringArg(deliveryTimeLabel)
            ),
            estimatedDeliveryText = deliveryTimeMsg
        )
    }

    fun createEstimatedDelivery(
        order: Order,
        statusInfo: StatusInfo,
        minutesTillDueDate: Long,
    ): InProgressUiModel.EstimatedDeliveryStatusUiModel {
        // The raw status is parsed here, and the same raw value also feeds the ETA formatter
        // below.
        val orderStatus = OrderStatus.fromValue(statusInfo.status)
        val isDelivery = order.information.isForDelivery
        val isAsap = order.information.isAsap
        val estimatedDeliveryTime = getOrderDueTimeBandUseCase.formatEtaText(statusInfo).orEmpty()
        // A non-null estimated completion is read as a time range. It only affects the delivery
        // label on the path without the countdown.
        val isTimeRange = statusInfo.estimatedCompletion != null

        return when (orderStatus) {
            OrderStatus.AWAITING_PAYMENT,
            OrderStatus.PRE_ORDER_PENDING,
            OrderStatus.PROCESSING,
            OrderStatus.UNKNOWN -> createPreOrderOrAsapText(isDelivery, isAsap, estimatedDeliveryTime)

            OrderStatus.DUE_DATE_DELAYED,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.ACCEPTED,
            OrderStatus.ASSIGNING_DRIVER,
            OrderStatus.DRIVER_ASSIGNED,
            OrderStatus.DRIVER_AT_RESTAURANT -> when {
                // With the countdown toggle on, the minutes until due decide the wording, as in
                // createCountdownText. With it off, the range or timestamp label is used.
                etaCountdownFeature.isEnabled() ->
                    createCountdownText(isDelivery, estimatedDeliveryTime, minutesTillDueDate)
                else -> createAcceptedTimeRangeText(isDelivery, estimatedDeliveryTime, isTimeRange)
            }

            OrderStatus.DRIVER_AT_CUSTOMER,
            OrderStatus.ON_ITS_WAY -> when {
                etaCountdownFeature.isEnabled() ->
                    createCountdownText(isDelivery, estimatedDeliveryTime, minutesTillDueDate)
                else -> InProgressUiModel.EstimatedDeliveryStatusUiModel(
                    estimatedDeliveryLabel = TextResource.formatted(
                        StringResources.orders_label_estimated_delivery_timestamp,

                        FormatArgs.StringArg(String.EMPTY())
                    ),
                    estimatedDeliveryText = TextResource.simple(estimatedDeliveryTime)
                )
            }

            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.DELIVERED,
            OrderStatus.COMPLETED,
            OrderStatus.ORDER_READY -> createAcceptedTimestampText(isDelivery, estimatedDeliveryTime)

            else -> InProgressUiModel.EstimatedDeliveryStatusUiModel(
                estimatedDeliveryLabel = TextResource.formatted(StringResources.orders_delivery_status_cancelled_title)
            )
        }
    }
}
