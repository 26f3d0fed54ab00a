/*
 * Fills a reused ReviewItemView from one Review. The report-link state is reset and filled only
 * when the content-report feature is on. The item is then reset and given its author, text, date,
 * rating, expansion state, restaurant reply and divider. The caller supplies the expansion state,
 * the position and the click listener for each bind.
 */
package app.reviews4

import android.content.Context
import android.view.View
import app.datetime.DateFormatter
import app.feature.DsaContentReportFeature
import app.language.LanguageSettings
import app.reviews2.Review
import app.weblinks.ReportUrlBuilder
import java.time.format.FormatStyle

internal class ReviewItemPresenter internal constructor(
    private var restaurantName: String,
    private val restaurantId: String,
    private val appLocaleManager: LanguageSettings,
    private val reportProblemUrlGenerator: ReportUrlBuilder,
    private val context: Context,
    private val menuDsaContentReportFeature: DsaContentReportFeature,
) {
    fun bind(
        review: Review?,
        view: ReviewItemView,
        isFirstItem: Boolean,
        isExpanded: Boolean,
        position: Int,
        listener: View.OnClickListener,
    ) {
        // A null review returns before any reset, so the view keeps whatever it showed before.
        if (review == null) return

        if (menuDsaContentReportFeature.isEnabled()) {
            view.resetReportState()
            // The restaurant id and name, together with the review id, make one URL that is used
            // for both the link and its label.
            val reportReviewUrl = reportProblemUrlGenerator.buildReviewUrl(restaurantId, restaurantName, review.reviewId)
            view.setReportUrl(context, reportReviewUrl)
            view.setReportUrlLabel(context, reportReviewUrl)
        }
        view.resetItem()
        view.setReportClickListener(listener)

        view.setAuthorName(review.customerName)
        view.setReviewText(review.customerComments)
        // The date is formatted in LONG style according to the app language settings.
        view.setDate(with(DateFormatter) { review.rateDate.formatLocalDate(FormatStyle.LONG, appLocaleManager) })
        view.setRating(review.ratingAverage.toFloat(), position, review.maxRating)

        if (isExpanded) {
            view.expandText()
        } else {
            view.collapseText()
        }

        // The reply is shown only when it is non-empty.
        if (review.restaurantComments.isNotEmpty()) {
            view.showRestaurantComment(restaurantName, review.restaurantComments)
        }

        // Only the first item shows the divider.
        if (isFirstItem) {
            view.showDivider()
        } else {
            view.hideDivider()
        }
    }
}
