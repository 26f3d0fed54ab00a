/*
 * Binds one review row in a RecyclerView. It looks up all child views once at construction, then
 * ReviewItemView callers push the author, text, date, rating, restaurant reply and report links
 * into them. The rating and the two report links are Compose content set into ComposeViews. The
 * show-more button appears only when the measured review text needs more lines than the text
 * view's current maxLines. Holders are recycled, so resetItem must run before rebinding to hide
 * the restaurant box, restore the show-more label and collapse the text to 3 lines.
 */
package app.reviews4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.elevation.JetTheme
import app.res2.DimenResources
import app.res2.DrawableIds
import app.reviews.res.LayoutIds
import app.reviews.res.StringIds
import app.reviews.res.ViewIds
import app.warning.ContentReportLink
import app.weblinks.BrowserLauncher
import com.google.android.material.button.MaterialButton
import jet.ui.compose.JetRatingBar
import jet.ui.compose.RatingsConfig

class ReviewViewHolder(
    view: View,
    private val parentWidth: Int,
    private val launchInDefaultBrowser: BrowserLauncher
) : RecyclerView.ViewHolder(view), ReviewItemView {

    private val itemRoot = view
    private val nameText: TextView = view.findViewById(ViewIds.nameTextView)
    private val reviewText: TextView = view.findViewById(ViewIds.reviewTextView)
    private val dateText: TextView = view.findViewById(ViewIds.dateTextView)
    private val ratingView: ComposeView = view.findViewById(ViewIds.ratingBar)
    private val showMoreButton: MaterialButton = view.findViewById(ViewIds.showMoreButton)
    private var restaurantNameText: TextView = view.findViewById(ViewIds.restaurantNameTextView)
    private var restaurantCommentText: TextView = view.findViewById(ViewIds.restaurantCommentTextView)
    private var topMargin: View = view.findViewById(ViewIds.topItemMargin)
    private val reportReviewButton: ComposeView = view.findViewById(ViewIds.reportReviewButton)
    private val restaurantBox: View = view.findViewById(ViewIds.restaurantBoxView)
    private val reportRestaurantCommentButton: ComposeView =
        view.findViewById(ViewIds.reportRestaurantCommentButton)

    /**
     * Keeps the rating composition alive while the holder is detached and reattached during
     * recycling, and disposes it only when the view tree's lifecycle is destroyed.
     */
    init {
        ratingView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Measures at parentWidth minus the grid_32 dimension against the current maxLines. For
     * example, with width 1080 and inset 64, text wrapping to 4 lines at 1016 px exceeds 3 and
     * returns true. After expandText sets maxLines to MAX_VALUE, it returns false for any text.
     * Null is measured as an empty string.
     */
    private fun isReviewTruncated(customerComment: String?): Boolean {
        return reviewText.countLines(
            customerComment ?: "",
            parentWidth - reviewText.resources.getDimensionPixelSize(DimenResources.grid_32),
            reviewText.paint
        ) > reviewText.maxLines
    }

    /**
     * Makes all four reply views visible. Only resetItem hides them again, so rows without a reply
     * depend on resetItem having run first.
     */
    override fun showRestaurantComment(
        restaurantName: String?,
        restaurantComment: String?
    ) {
        restaurantNameText.text = restaurantName
        restaurantCommentText.text = restaurantComment
        reportRestaurantCommentButton.visibility = View.VISIBLE
        restaurantNameText.visibility = View.VISIBLE
        restaurantCommentText.visibility = View.VISIBLE
        restaurantBox.visibility = View.VISIBLE
    }

    override fun setReviewText(review: String?) {
        // On null, the previous text and button state are left as they were. An empty string hides
        // the text view, and the button visibility comes from the line measurement.
        review?.let {
            reviewText.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            reviewText.text = it
            showMoreButton.visibility =
                if (isReviewTruncated(it)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each call replaces the composition, and a null rating draws as 0. The position only feeds
     * the test tag, for example "rating_test_tag3".
     */
    override fun setRating(rating: Float?, position: Int, maxRating: Int) {
        ratingView.setContent {
            JetTheme {
                JetRatingBar(
                    rating = rating ?: 0f,
                    modifier = Modifier.height(16.dp)
                        .padding(vertical = 2.dp)
                        .testTag("rating_test_tag$position"),
                    config = RatingsConfig(maxRating = maxRating)
                )
            }
        }
    }

    override fun setDate(date: String?) {
        dateText.text = date
    }

    /**
     * Lifts the line limit and switches the button to the show-less label with an up chevron. It
     * forces the button visible even if the text fits.
     */
    override fun expandText() {
        reviewText.maxLines = Integer.MAX_VALUE
        showMoreButton.text = itemView.resources.getString(StringIds.show_less)
        showMoreButton.iconGravity = MaterialButton.ICON_GRAVITY_END
        showMoreButton.icon = ContextCompat.getDrawable(
            itemRoot.context,
            DrawableIds.ic_pie_chevron_chevron_up
        )
        showMoreButton.visibility = View.VISIBLE
    }

    override fun setReportClickListener(listener: View.OnClickListener) {
        showMoreButton.setOnClickListener(listener)
    }

    override fun setAuthorName(name: String?) {
        nameText.text = name
    }

    /**
     * Restores only the 3-line limit. The button label and icon stay as expandText left them until
     * resetItem runs.
     */
    override fun collapseText() {
        reviewText.maxLines = 3
    }

    /**
     * The passed context is captured by the click lambda and used both for the label and for
     * opening the URL.
     */
    override fun setReportUrl(context: Context, reportReviewUrl: String) {
        reportReviewButton.setContent {
            JetTheme {
                ContentReportLink(
                    text = context.getString(StringIds.reviews_report)
                ) {
                    launchInDefaultBrowser.openUrlInDefaultBrowser(context, reportReviewUrl)
                }
            }
        }
    }

    /**
     * Same link as setReportUrl, but placed in the restaurant-reply report button.
     */
    override fun setReportUrlLabel(context: Context, reportReviewUrl: String) {
        reportRestaurantCommentButton.setContent {
            JetTheme {
                ContentReportLink(
                    text = context.getString(StringIds.reviews_report)
                ) {
                    launchInDefaultBrowser.openUrlInDefaultBrowser(context, reportReviewUrl)
                }
            }
        }
    }

    /**
     * Brings a recycled row back to its collapsed, reply-less state with the show-more label and
     * down chevron.
     */
    override fun resetItem() {
        restaurantNameText.visibility = View.GONE
        restaurantCommentText.visibility = View.GONE
        reportRestaurantCommentButton.visibility = View.GONE
        restaurantBox.visibility = View.GONE
        showMoreButton.text = itemView.resources.getString(StringIds.show_more)
        showMoreButton.iconGravity = MaterialButton.ICON_GRAVITY_END
        showMoreButton.icon =
            ContextCompat.getDrawable(itemRoot.context, DrawableIds.ic_pie_chevron_chevron_down)
        reviewText.maxLines = 3
    }

    /**
     * Only makes the review report link visible; nothing here hides it.
     */
    override fun resetReportState() {
        reportReviewButton.visibility = View.VISIBLE
    }

    /**
     * The divider is the top margin view.
     */
    override fun hideDivider() {
        topMargin.visibility = View.GONE
    }

    override fun showDivider() {
        topMargin.visibility = View.VISIBLE
    }

    companion object {

        /**
         * The inflated view is not attached, because RecyclerView attaches it. parent.width is
         * read at this moment and used for all later measurements of this holder.
         */
        fun create(
            parent: ViewGroup,
            launchInDefaultBrowser: BrowserLauncher
        ): ReviewViewHolder {
            return ReviewViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_global_review, parent, false),
                parent.width,
                launchInDefaultBrowser
            )
        }
    }

}
