/*
 * Builds the reviews header title and "based on" line from the total count and sends both to a
 * ReviewsView. When the limit feature is enabled, counts above 200 use fixed two-hundred-plus
 * strings instead of the number. For example, 250 with the feature on gives the two-hundred-plus
 * texts, but with it off gives the plural texts formatted with 250. Exactly 200 still shows the
 * number, because the check is strictly greater.
 */
package app.reviews4

import android.content.Context
import app.feature.MenuRestaurantReviewsLimitFeature
import app.reviews.res.StringIds

class ReviewsTitlePresenter {

    private fun titleLabel(
        totalReviews: Long,
        context: Context,
        menuRestaurantReviewsLimitFeature: MenuRestaurantReviewsLimitFeature
    ): String {
        return if (menuRestaurantReviewsLimitFeature.isEnabled())
            when {
                totalReviews > 200L -> context.getString(StringIds.title_two_hundred_plus_reviews)
                totalReviews == 1L -> context.getString(StringIds.title_for_one_review)
                else -> context.getString(StringIds.title_for_reviews, totalReviews)
            }
        else {
            // A count of 1 gets the singular string, and any other count, including 0, gets the
            // plural format.
            if (totalReviews == 1L) {
                context.getString(StringIds.title_for_one_review)
            } else {
                context.getString(StringIds.title_for_reviews, totalReviews)
            }
        }
    }

    private fun basedOnLabel(
        totalReviews: Long,
        context: Context,
        menuRestaurantReviewsLimitFeature: MenuRestaurantReviewsLimitFeature
    ): String =
        if (menuRestaurantReviewsLimitFeature.isEnabled()) {
            when {
                totalReviews > 200L -> context.getString(StringIds.label_based_on_two_hundred_plus_reviews)
                totalReviews == 1L -> context.getString(StringIds.label_based_on_one_review)
                else -> context.getString(StringIds.label_based_on_reviews, totalReviews)
            }
        } else {
            if (totalReviews == 1L) {
                context.getString(StringIds.label_based_on_one_review)
            } else {
                context.getString(StringIds.label_based_on_reviews, totalReviews)
            }
        }

    /**
     * Sets the title first, then the based-on text; both are computed from the same count and
     * feature state.
     */
    fun present(
        view: ReviewsView,
        totalCount: Long,
        context: Context,
        menuRestaurantReviewsLimitFeature: MenuRestaurantReviewsLimitFeature
    ) {
        view.setTitle(titleLabel(totalCount, context, menuRestaurantReviewsLimitFeature))
        view.setBasedOnText(basedOnLabel(totalCount, context, menuRestaurantReviewsLimitFeature))
    }
}
