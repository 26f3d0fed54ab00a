/*
 * Wraps the quality and experience ratings, in that order, into a ScoresRequestBody for review
 * requests.
 */
package app.analytics.di

import javax.inject.Inject
import com.renvalio.ordersapi.data.remote.model.ScoresRequestBody

class ScoresRequestBodyFactory @Inject constructor() {
    fun createScoresRequestBody(qualityRating: Float, experienceRating: Float): ScoresRequestBody {
        return ScoresRequestBody(qualityRating, experienceRating)
    }
}
