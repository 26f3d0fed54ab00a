/*
 * Turns a rating average and count into the ratings header of a RatingsView. It builds the spoken
 * description from string resources and passes along the reviews-limit feature state.
 * bindFromIntent reads the same two values from Intent extras and delegates to bind. hideRatings
 * only forwards to the view.
 */
package app.menu.binding

import javax.inject.Inject

import android.content.Context
import android.content.Intent
import app.feature.MenuRestaurantReviewsLimitFeature
import app.resources13.StringResourceIds

class RatingsDataHeaderBinder @Inject constructor(
    private val context: Context,
    private val menuRestaurantReviewsLimitFeature: MenuRestaurantReviewsLimitFeature
) {
    fun bind(
        ratingAverage: Float,
        ratingCount: Long,
        reviewsClickListener: () -> Unit,
        view: RatingsView
    ) {
        val formattedRatingCount = formatRatingCount(ratingCount)

        // An average of exactly 0f counts as no rating and uses the "none" description. Otherwise,
        // the formatted average and the formatted count are joined with one space.
        val contentDescription =
            if (ratingAverage == 0f) context.resources.getString(StringResourceIds.rating_bar_average_none_content_description)
            else "${formatRatingAverage(ratingAverage)} ${formattedRatingCount}"

        view.showRatings(
            ratingAverage, ratingCount, contentDescription, reviewsClickListener, menuRestaurantReviewsLimitFeature.isEnabled()
        )
    }

    fun hideRatings(view: RatingsView) {
        view.hideRatings()
    }

    private fun formatRatingAverage(ratingAverage: Float) =
        context.resources.getString(StringResourceIds.rating_bar_average_content_description, ratingAverage)

    private fun formatRatingCount(ratingCount: Long): String =
        context.resources.getString(StringResourceIds.rating_count, ratingCount)

    fun bindFromIntent(
        intent: Intent?,
        reviewsClickListener: () -> Unit,
        view: RatingsView
    ) {
        intent?.extras?.let {
            // Nothing is bound when the intent, its extras or the rating_average key is missing. A
            // missing rating_count falls back to 0.
            if (it.containsKey("rating_average")) {
                // The average is read as a Double and narrowed to Float. The count is read as an
                // Int and widened to Long.
                bind(it.getDouble("rating_average").toFloat(),
                    it.getInt("rating_count", 0).toLong(), reviewsClickListener, view)
            }
        }
    }
}
