/*
 * Holds the review form's state as an immutable data class, along with the callbacks that report
 * edits and submission. Nested enums map each delivery-timing choice to a string resource id, or
 * to a value and a position in an array resource, with NO_OP as the unset default.
 */
package app.order.ui

import app.res3.StringResources

/**
 * equals and copy() include the two lambda fields, so copies share the same callback instances,
 * and models built with different lambdas never compare equal.
 */
data class ReviewFormUiModel(
    val qualityRating: Float = 0f,
    val experienceRating: Float = 0f,
    val experienceRatingTitle: Int = StringResources.orders_review_order_delivery_time,
    val comments: String = "",
    val orderDeliveryTiming: OrderDeliveryTiming = OrderDeliveryTiming.NO_OP,
    val defaultDeliveryTime: DefaultDeliveryTime = DefaultDeliveryTime.NO_OP,
    val marketplaceDeliveryTime: MarketplaceDeliveryTime = MarketplaceDeliveryTime.NO_OP,
    val enabledFields: Map<String, Boolean> = mapOf(),
    val isInProgress: Boolean = false,
    val formInputLimit: Int = 500,
    val onFormValueChanged: (ReviewFormUiModel) -> Unit = {},
    val onSubmitAction: () -> Unit = {},
) {

    // NO_OP carries -1 instead of a string resource id like the other entries.
    enum class OrderDeliveryTiming(val res: Int) {
        NO_OP(-1),
        EARLY(StringResources.orders_review_order_delivery_time_early),
        ON_TIME(StringResources.orders_review_order_delivery_time_on_time),
        LATE(StringResources.orders_review_order_delivery_time_late)
    }

    // posOnArrayRes is an index into a shared array resource, so gaps (5, 7, 9) are left for
    // MarketplaceDeliveryTime entries; value "null" is a literal string.
    enum class DefaultDeliveryTime(val value: String, val posOnArrayRes: Int) {
        NO_OP("null", 0), FIVE_MIN("5", 1), TEN_MIN("10", 2),
        FIFTEEN_MIN("15", 3), TWENTY_MIN("20", 4),
        THIRTY_MIN("30", 6), FORTY_FIVE_MIN("45", 8),
        SIXTY_MIN("60", 10), OVER_SIXTY_MIN("60+", 12)
    }

    // Minute values shared with DefaultDeliveryTime use the same position; for example, 30 sits at
    // 6 in both.
    enum class MarketplaceDeliveryTime(val value: Int?, val posOnArrayRes: Int) {
        NO_OP(null, 0),
        TEN_MIN(10, 2),
        FIFTEEN_MIN(15, 3),
        TWENTY_MIN(20, 4),
        TWENTY_FIVE_MIN(25, 5),
        THIRTY_MIN(30, 6),
        FORTY_MIN(40, 7),
        FIFTY_MIN(50, 9),
        SIXTY_MIN(60, 10),
        SEVENTY_FIVE_MIN(75, 13),
        NINETY_MIN(90, 14)
    }
}
