/*
 * Builds the request body for submitting a consumer review: ScoresRequestBodyFactory wraps the two
 * ratings, and the delivery time, which may be null, and the comments pass through unchanged.
 */
package app.analytics.di

import javax.inject.Inject
import com.renvalio.ordersapi.data.remote.model.ConsumerReviewRequestBody

class ConsumerReviewRequestFactory @Inject constructor(private val scoresRequestBodyFactory: ScoresRequestBodyFactory) {
    fun createConsumerReviewRequestBody(
        qualityRating: Float,
        experienceRating: Float,
        perceivedDeliveryTime: Int?,
        comments: String
    ): ConsumerReviewRequestBody {
        return ConsumerReviewRequestBody(
            scoresRequestBodyFactory.createScoresRequestBody(qualityRating, experienceRating),
            perceivedDeliveryTime,
            comments
        )
    }
}
