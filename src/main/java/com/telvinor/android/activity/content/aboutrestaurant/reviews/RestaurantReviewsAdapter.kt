/*
 * Drives a RecyclerView of restaurant reviews. Row 0 is a header with the overall score and review
 * count, and rows 1 to n show the reviews in list order. While loadingRatings is true, one extra
 * row at the end shows a loading indicator, so that flag changes both itemCount and which position
 * is the placeholder. Binding a review row near the end calls iLoadRestaurantReviews to request
 * more reviews. Each review row fills its name, text, date, Sunday message and two rating bars,
 * then builds an accessibility description from the texts it has just bound.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import com.telvinor.android.ui.widget.TakeawayRatingBar
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import org.apache.commons.lang3.LocaleUtils

class RestaurantReviewsAdapter(
    val activity: TakeawayActivity<*>,
    private val rating: Int,
    private val ratingCount: Int,
    private val restaurantReviews: List<RestaurantReviewItem>,
    private val language: Language
) : RecyclerView.Adapter<RestaurantReviewsAdapter.RestaurantReviewsViewHolder>() {
    /**
     * When true, itemCount counts a row after the last review, and getRatingByPosition returns a
     * placeholder item for that row.
     */
    var loadingRatings: Boolean = true
    /**
     * Replaces \$brand in the Sunday message. A null value inserts an empty string.
     */
    var brandName: String? = null
    /**
     * Called from bindRatingView to fetch more reviews. Nothing is requested while it is null.
     */
    var iLoadRestaurantReviews: ILoadRestaurantReviews? = null

    override fun getItemCount(): Int {
        // header row, plus a loading row while more reviews are being fetched
        val reviewCount = if (loadingRatings) 2 else 1
        return restaurantReviews.size + reviewCount
    }

    /**
     * Only position 0 is the header. Every other position uses the review layout, including the
     * loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_REVIEWS_HEADER else VIEW_TYPE_REVIEWS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantReviewsViewHolder {
        val layoutId: Int = when (viewType) {
            VIEW_TYPE_REVIEWS_HEADER -> R.layout.menu_card_overall_score
            VIEW_TYPE_REVIEWS -> R.layout.menu_card_ratings_item
            else -> 0
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return RestaurantReviewsViewHolder(view)
    }

    /**
     * If getRatingByPosition returns null, the holder is not bound and keeps whatever it showed
     * before.
     */
    override fun onBindViewHolder(holder: RestaurantReviewsViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_REVIEWS_HEADER -> bindRatingHeaderView(holder)
            VIEW_TYPE_REVIEWS -> {
                val rating = getRatingByPosition(position)

                if (rating != null) {
                    bindRatingView(holder, rating, position)
                }
            }
        }
    }

    private fun bindRatingView(holder: RestaurantReviewsViewHolder, review: RestaurantReviewItem, position: Int) {
        // Requests more reviews when the bound position is exactly ten rows before the end,
        // clamped so it is never below row 1. Example: 30 reviews while loading gives itemCount
        // 32, so binding position 22 triggers the load. With 5 reviews while loading, itemCount is
        // 7 and the threshold clamps to 1.
        if (position == max(itemCount - 10, 1)) {
            iLoadRestaurantReviews?.loadRestaurantReviews()
        }

        // A null name shows the translated anonymous label. The content description reads this
        // view's text at the end.
        if (review.name != null) {
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewName).text = review.name
        } else {
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewName).text = TextProvider.get("menu", "review", "anonymous")
        }

        // Without a description, the text view is hidden rather than cleared.
        if (review.description != null) {
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewContent).text = review.description
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewContent).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewContent).visibility = View.GONE
        }

        val reviewDate = getReviewDate(review)

        if (reviewDate == null) {
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).visibility = View.GONE
        } else {
            // The year is shown only when the review's calendar year differs from the current one.
            // Both years come from Calendar in the default time zone.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val c = Calendar.getInstance()
            c.time = reviewDate
            val reviewYear = c.get(Calendar.YEAR)
            // Formats with the locale of the app language, so day and month names follow that
            // language rather than the device setting.
            val sdf = SimpleDateFormat(getDateFormat(currentYear, reviewYear), getLocaleFromLanguage(language))

            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).visibility = View.VISIBLE

            try {
                holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).text = sdf.format(reviewDate)
            } catch (e: ParseException) {
                holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).visibility = View.GONE
                e.printStackTrace()
            }
        }

        if (review.sunday) {
            holder.itemView.findViewById<TakeawayTextView>(R.id.sundayMessage).text = TextProvider.get("menu", "review", "sunday").replace("\$brand", brandName ?: "")
            holder.itemView.findViewById<TakeawayTextView>(R.id.sundayMessage).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<TakeawayTextView>(R.id.sundayMessage).visibility = View.GONE
        }

        var foodQualityAccessibilityRating = ""

        // Ratings that are absent or not numeric leave the bar at zero stars. The bar shows the
        // stored value plus one.
        holder.itemView.findViewById<TakeawayRatingBar>(R.id.foodRatingBar).rating = 0f
        review.quality?.toFloatOrNull()?.let { qualityRating ->
            holder.itemView.findViewById<TakeawayRatingBar>(R.id.foodRatingBar).rating = qualityRating + 1
            // The spoken text uses the same value plus one that the bar shows.
            foodQualityAccessibilityRating = getFoodQualityAccessibilityRating(qualityRating + 1)
        }

        // Order method 0 labels the second bar as a delivery rating. Any other value labels it as
        // a pickup rating.
        when (review.orderMethod) {
            0 -> {
                holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDeliveryText).text = activity.getString(R.string.menu_page, R.string.review_section, R.string.review_delivery_rating)
            }
            else -> {
                holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDeliveryText).text = activity.getString(R.string.menu_page, R.string.review_section, R.string.review_pickup_rating)
            }
        }

        var deliveryAccessibilityRating = ""
        holder.itemView.findViewById<TakeawayRatingBar>(R.id.deliveryRatingBar).rating = 0f
        // Follows the same rule as the food bar: the bar shows the stored value plus one, or zero
        // stars when the value is missing or not numeric.
        review.delivery?.let {
            it.toFloatOrNull()?.let { deliveryRating ->
                holder.itemView.findViewById<TakeawayRatingBar>(R.id.deliveryRatingBar).rating = deliveryRating + 1
                deliveryAccessibilityRating = getDeliveryAccessibilityRating(deliveryRating + 1)
            }
        }

        // Only the placeholder built by getRatingByPosition sets isLoadingElement, so the loading
        // frame shows on the trailing row alone.
        if (review.isLoadingElement) {
            holder.itemView.findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
        }

        // Built after all views are bound, from the texts the views now hold. Hidden views and
        // empty rating strings still add their current text and separators.
        holder.itemView
            .contentDescription = holder.itemView.findViewById<TakeawayTextView>(R.id.reviewName).text
            .toString() + ", " + holder.itemView.findViewById<TakeawayTextView>(R.id.reviewContent).text.toString() +
            ", " + activity.getString(
                R.string.menu_page,
                R.string.review_section,
                R.string.review_food_rating
            ) + ", " + foodQualityAccessibilityRating + ", " + activity.getString(
                R.string.menu_page,
                R.string.review_section,
                R.string.review_delivery_rating
            ) + ", " + deliveryAccessibilityRating + ", " + holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).text.toString() + ", " + holder.itemView.findViewById<TakeawayTextView>(R.id.sundayMessage).text.toString()
    }

    /**
     * Tries the dash-separated pattern first, then the dot-separated one. A missing time, or one
     * matching neither pattern, gives null, which hides the date view.
     */
    private fun getReviewDate(review: RestaurantReviewItem): Date? {
        return review.time?.let { reviewDate ->
            try {
                SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH).parse(review.time)
            } catch (e: ParseException) {
                try {
                    SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH).parse(review.time)
                } catch (e: ParseException) {
                    null
                }
            }
        }
    }

    /**
     * Languages not listed fall back to US English. The locale affects only how the review date is
     * written.
     */
    private fun getLocaleFromLanguage(language: Language): Locale {
        return when (language) {
            Language.BG -> LocaleUtils.toLocale("bg_BG")
            Language.DA -> LocaleUtils.toLocale("da_DK")
            Language.DE -> LocaleUtils.toLocale("de_DE")
            Language.FR -> LocaleUtils.toLocale("fr_FR")
            Language.NL -> LocaleUtils.toLocale("nl_NL")
            Language.NO -> LocaleUtils.toLocale("no_NO")
            Language.PL -> LocaleUtils.toLocale("pl_PL")
            Language.PT -> LocaleUtils.toLocale("pt_PT")
            Language.RO -> LocaleUtils.toLocale("ro_RO")
            else -> LocaleUtils.toLocale("en_US")
        }
    }

    /**
     * Maps the displayed star value to a spoken phrase. Exactly 2 to 5 pick their own phrase;
     * every other value, including 1 and fractions, uses the one-star phrase. Example: a stored 2
     * is shown as 3 stars and read with the three-star string.
     */
    private fun getFoodQualityAccessibilityRating(rating: Float): String {
        return activity.getString(R.string.accessibility_page, R.string.accessibility_review_section,
            when (rating) {
                2f -> R.string.accessibility_review_two_stars
                3f -> R.string.accessibility_review_three_stars
                4f -> R.string.accessibility_review_four_stars
                5f -> R.string.accessibility_review_five_stars
                else -> R.string.accessibility_review_one_star
            }
        )
    }

    /**
     * Uses the same mapping as the food rating, for whichever label the second bar has, delivery
     * or pickup.
     */
    private fun getDeliveryAccessibilityRating(rating: Float): String {
        return activity.getString(R.string.accessibility_page, R.string.accessibility_review_section,
            when (rating) {
                2f -> R.string.accessibility_review_two_stars
                3f -> R.string.accessibility_review_three_stars
                4f -> R.string.accessibility_review_four_stars
                5f -> R.string.accessibility_review_five_stars
                else -> R.string.accessibility_review_one_star
            }
        )
    }

    private fun bindRatingHeaderView(holder: RestaurantReviewsViewHolder) {
        val overallScoreTextView = holder.itemView.findViewById<TakeawayTextView>(R.id.overallScore)
        overallScoreTextView.setTranslatableText(activity.getString(R.string.menu_page), activity.getString(R.string.review_section), activity.getString(R.string.review_overall_score))

        val reviewCountTextView = holder.itemView.findViewById<TakeawayTextView>(R.id.out_of_reviews)
        reviewCountTextView.setTranslatableText(activity.getString(R.string.menu_page), activity.getString(R.string.review_section), activity.getString(R.string.review_total_reviews))
        reviewCountTextView.setTranslatableTextValueReplacement("\$number", ratingCount.toString())

        // The stored rating is halved for display. Example: rating 9 shows 4.5 in both the text
        // and the bar.
        val overallRating = rating / 2f
        holder.itemView.findViewById<TakeawayTextView>(R.id.rating).text = overallRating.toString()
        holder.itemView.findViewById<TakeawayRatingBar>(R.id.overallScoreRatingBar).rating = overallRating
    }

    /**
     * The first argument is the current year and the second is the review's year.
     */
    private fun getDateFormat(year1: Int, year2: Int) = if (year1 == year2) "EEEE, d MMMM" else "EEEE, d MMMM yyyy"

    /**
     * Maps an adapter position to an item. Position 0 and positions out of range give null. The
     * last row while loading gives a new placeholder, and any other position reads
     * restaurantReviews at position minus one. Example: with 3 reviews while loading, positions 1
     * to 3 are reviews and 4 is the placeholder.
     */
    private fun getRatingByPosition(position: Int): RestaurantReviewItem? {
        if (position < 1 || position >= itemCount) {
            return null
        }
        if (loadingRatings && position == itemCount - 1) {
            val restaurantReviewLoadingItem = RestaurantReviewItem()
            restaurantReviewLoadingItem.isLoadingElement = true
            return restaurantReviewLoadingItem
        }
        return restaurantReviews[position - 1]
    }

    class RestaurantReviewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implemented by whatever supplies more reviews. The adapter calls it only from
     * bindRatingView.
     */
    interface ILoadRestaurantReviews {
        fun loadRestaurantReviews()
    }

    companion object {
        const val VIEW_TYPE_REVIEWS_HEADER = 0
        const val VIEW_TYPE_REVIEWS = 1
    }
}
