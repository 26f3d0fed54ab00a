/*
 * Maps a review record, sending its scores through ScoresMapper and its type through
 * ReviewInfo.ReviewType.fromValue.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.ReviewInfo
import com.renvalio.ordersapi.data.remote.model.ReviewInfoResponse

class ReviewInfoMapper @Inject constructor(
    private val scoresMapper: ScoresMapper,
) {
    /**
     * An empty comments value becomes null just like a missing one, so callers only test for null;
     * a missing rating code instead becomes an empty string.
     */
    fun mapReviewInfo(input: ReviewInfoResponse): ReviewInfo =
        ReviewInfo(
            canReview = input.canReview,
            reviewerGivenName = input.reviewerGivenName,
            isReviewed = input.isReviewed,
            maximumScore = input.maximumScore,
            averageScore = input.averageScore,
            scores = scoresMapper.mapScores(input.scores),
            comments = input.comments?.takeIf { it.isNotEmpty() },
            ratingCode = input.ratingCode ?: "",
            reviewDate = input.reviewDate,
            type = ReviewInfo.ReviewType.fromValue(input.type)
        )

}
