/*
 * Holds one order review shown among order details: reviewer, date, optional comments and an
 * immutable list of per-category scores.
 */
package app.order.ui

import kotlinx.collections.immutable.ImmutableList

data class OrderReviewUiModel(
    val reviewerName: String,
    val reviewDate: String,
    val scores: ImmutableList<ReviewScoreUiModel>,
    val comments: String?
) : OrderDetailsItem {
    data class ReviewScoreUiModel(
        val category: Int,
        val score: Float
    )
}
