package app.analytics.di

import com.renvalio.ordersapi.data.remote.model.ConsumerReviewRequestBody

class ConsumerReviewRequestFactory(private val scoresRequestBodyFactory: ScoresRequestBodyFactory) {
    /**
     * Quality and experience ratings are wrapped into a nested scores body; delivery time may be
     * null and is passed through unchanged.
     */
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
