/*
 * Contract that a review row implements so ReviewItemPresenter can drive it. The presenter calls
 * resetReportState and the report setters only when the content-report feature is on, and then
 * calls resetItem before the content setters.
 */
package app.reviews4

import android.content.Context
import android.view.View

internal interface ReviewItemView {
    fun resetItem()
    fun expandText()
    fun collapseText()
    fun setAuthorName(name: String?)
    fun setReviewText(review: String?)
    fun setRating(rating: Float?, position: Int, maxRating: Int)
    fun setDate(date: String?)
    fun setReportClickListener(listener: View.OnClickListener)
    fun showRestaurantComment(restaurantName: String?, restaurantComment: String?)
    fun showDivider()
    fun hideDivider()
    fun resetReportState()
    fun setReportUrl(context: Context, reportReviewUrl: String)
    fun setReportUrlLabel(context: Context, reportReviewUrl: String)
}
