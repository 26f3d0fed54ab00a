/*
 * Turns an order's review info into a review card, or returns null when the order has not been
 * reviewed. The card holds the reviewer's given name, the review date formatted in the consumer's
 * time zone, two score rows and the comments.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.Order
import app.checkout.model.Scores
import app.datetime.parseMillisOrZero
import app.format.LocalizedDateFormatter
import app.order.ui.OrderReviewUiModel
import app.order.ui.OrderReviewUiModel.ReviewScoreUiModel
import app.res3.StringResources.orders_review_order_collection_experience_title
import app.res3.StringResources.orders_review_order_delivery_time
import app.res3.StringResources.orders_review_order_quality_title
import kotlinx.collections.immutable.persistentListOf

class OrderReviewUiModelFactory @Inject constructor(private val dateResolver: LocalizedDateFormatter) {

    fun make(order: Order) = if (order.reviewInfo.isReviewed) {
        OrderReviewUiModel(
            order.reviewInfo.reviewerGivenName,
            formatReviewDate(order.reviewInfo.reviewDate, order.consumerInfo.timeZone),
            buildScoreItems(order.information.isForDelivery, order.reviewInfo.scores),
            order.reviewInfo.comments
        )
    } else {
        null
    }

    private fun formatReviewDate(reviewDate: String, timeZone: String): String {
        // The date string goes through parseMillisOrZero, and the resulting millis are formatted
        // for the given zone.
        val millis = parseMillisOrZero(input = reviewDate)
        return dateResolver.formatDate(millis, timeZone)
    }

    /**
     * Both rows default to 0f when scores is null. The second row's label depends on delivery
     * versus collection, but its value always comes from scores.delivery.
     */
    private fun buildScoreItems(isForDelivery: Boolean, scores: Scores?) = persistentListOf(
        ReviewScoreUiModel(orders_review_order_quality_title, scores?.quality ?: 0f),
        ReviewScoreUiModel(
            if (isForDelivery) {
                orders_review_order_delivery_time
            } else {
                orders_review_order_collection_experience_title
            }, scores?.delivery ?: 0f
        )
    )
}
