/*
 * Records order review analytics: the review screen view, the combined rating submission, and an
 * extra-information event that encodes delivery timing. Each method builds one event and sends it
 * through the injected listener. Only the private label builder is shared.
 */
package analytics.tracking

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.checkout.model.Order
import app.order.ui.ReviewFormUiModel
import app.tracking.TrackingEvent

class OrderReviewTracker @Inject constructor(
    private val eventLogger: AnalyticsListener,
) {
    /**
     * The when has no else, so it must cover every OrderDeliveryTiming value, and a new value
     * needs a prefix here.
     */
    private fun buildTimingLabel(
        orderId: String,
        timingSelection: ReviewFormUiModel.OrderDeliveryTiming,
        deliveryTimeSelection: ReviewFormUiModel.DefaultDeliveryTime,
    ): String {
        val prefix =
            when (timingSelection) {
                ReviewFormUiModel.OrderDeliveryTiming.NO_OP -> ""
                ReviewFormUiModel.OrderDeliveryTiming.EARLY -> "early"
                ReviewFormUiModel.OrderDeliveryTiming.ON_TIME -> "ontime"
                ReviewFormUiModel.OrderDeliveryTiming.LATE -> "late"
            }

        // LATE with delivery value 30 and order "abc" gives "late_30_abc". NO_OP has an empty
        // prefix, so the same inputs give "_30_abc".
        return "${prefix}_${deliveryTimeSelection.value}_$orderId"
    }

    fun logOrderReviewExtraInfo(
        orderId: String,
        orderDeliveryTiming: ReviewFormUiModel.OrderDeliveryTiming,
        defaultDeliveryTime: ReviewFormUiModel.DefaultDeliveryTime,
    ) {
        val eventOrderReview =
            TrackingEvent.newBuilder("Simple")
                .putString(
                    "eventAction",
                    "order_review_extra_information",
                )
                .putString(
                    "eventExtra",
                        buildTimingLabel(
                            orderId = orderId,
                            timingSelection = orderDeliveryTiming,
                            deliveryTimeSelection = defaultDeliveryTime,
                        ),
                ).build()

        eventLogger.onEvent(eventOrderReview)
    }

    fun logOrderReview(
        order: Order,
        qualityRating: Float,
        experienceRating: Float,
    ) {
        // average returns a Double, so 4.0 and 3.0 give 3.5 for ratingData_avgRating.
        listOf(qualityRating, experienceRating)
            .average()
            .let { avgRating ->
                val trId = order.restaurantInfo.id
                TrackingEvent.newBuilder("ReviewOrder")
                    .apply {
                        putString(
                            "ratingData_trId",
                            trId,
                        )
                        putDouble(
                            "ratingData_avgRating",
                            avgRating,
                        )
                        putString(
                            "ratingData_transactionId",
                            order.id,
                        )
                        // toInt truncates, so a 4.5 rating is sent as 4. The average keeps the
                        // fraction.
                        putInt(
                            "ratingData_foodQualityRating",
                            qualityRating.toInt(),
                        )
                        putInt(
                            "ratingData_deliveryTimeRating",
                            experienceRating.toInt(),
                        )
                    }
                    .build()
                    .also { eventLogger.onEvent(it) }
            }
    }

    /**
     * Screen-type event carrying only the review order route.
     */
    fun logScreenView() {
        TrackingEvent.newBuilder("Screen")
            .putString("screen", RouteRegistry.reviewOrder)
            .build()
            .also {
                eventLogger.onEvent(it)
            }
    }
}
