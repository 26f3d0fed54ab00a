/*
 * Fills a restaurant menu header view from a RestaurantDetails: the name, a star rating bar with a
 * spoken description and a review count, and an expandable description. Each child view is looked
 * up by id every time it is used. Every label comes from TextProvider, keyed by a page, a section
 * and an entry string resource. A null restaurant leaves the view exactly as it was.
 */
package com.telvinor.android.activity.content

import android.view.View
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.data.RestaurantDetails
import com.telvinor.android.ui.widget.TakeawayExpandableTextView
import com.telvinor.android.ui.widget.TakeawayRatingBar
import com.telvinor.android.ui.widget.TakeawayTextView

fun bindHeaderView(view: View, restaurant: RestaurantDetails?) {
    // Returning before any lookup means a null restaurant keeps whatever an earlier bind put into
    // the view.
    restaurant ?: return
    view.findViewById<TakeawayTextView>(R.id.menuHeaderRestaurantName).text = restaurant.name

    val context = view.context
    // numOfRatings is compared as text, so only the exact string "0" skips the rating block, and
    // the bar and review label then keep their previous state. An empty string still enters this
    // block and is handled further down.
    if (restaurant.numOfRatings != "0") {
        // grade is on a 0..10 scale, one point per half star
        view.findViewById<TakeawayRatingBar>(R.id.menuHeaderRestaurantRatingBar).contentDescription = when {
            // The spoken description is chosen by grade. Below 1 gives zero stars, each whole
            // value from 1 to 9 gives that many half stars, and 10 or more gives five stars. For
            // example, 7 gives three and a half stars. A fractional grade such as 3.5 matches no
            // branch and falls through to the no-rating text.
            restaurant.grade.toFloat() < 1 -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_zero_stars
            )
            restaurant.grade.toFloat() == 1f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_half_star
            )
            restaurant.grade.toFloat() == 2f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_one_star
            )
            restaurant.grade.toFloat() == 3f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_one_half_star
            )
            restaurant.grade.toFloat() == 4f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_two_stars
            )
            restaurant.grade.toFloat() == 5f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_two_half_stars
            )
            restaurant.grade.toFloat() == 6f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_three_stars
            )
            restaurant.grade.toFloat() == 7f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_three_half_stars
            )
            restaurant.grade.toFloat() == 8f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_four_stars
            )
            restaurant.grade.toFloat() == 9f -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_four_half_stars
            )
            restaurant.grade.toFloat() >= 10 -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_five_stars
            )
            else -> TextProvider.get(
                context,
                R.string.accessibility_page,
                R.string.accessibility_review_section,
                R.string.accessibility_review_no_rating
            )
        }
        // The bar shows half the grade, so a grade of 7 becomes 3.5 stars, which matches the
        // description chosen above.
        view.findViewById<TakeawayRatingBar>(R.id.menuHeaderRestaurantRatingBar).rating = restaurant.grade.toFloat() / 2
        // An empty count hides the review label. Any other count except "0" shows it.
        if (restaurant.numOfRatings == "") {
            view.findViewById<TakeawayTextView>(R.id.menuHeaderRestaurantReviewsTextView).visibility =
                View.GONE
        } else {
            view.findViewById<TakeawayTextView>(R.id.menuHeaderRestaurantReviewsTextView).visibility =
                View.VISIBLE
            val reviewText = TextProvider.get(context, R.string.restaurants_page, R.string.restaurant_section,
                R.string.restaurant_reviews
            )
            // The fetched text is expected to hold the literal placeholder $reviews. The count
            // replaces it and the result is wrapped in parentheses, so a text of "$reviews
            // reviews" with a count of 12 shows "(12 reviews)".
            view.findViewById<TakeawayTextView>(R.id.menuHeaderRestaurantReviewsTextView)
                .text = "(${reviewText.replace("\$reviews", restaurant.numOfRatings)})"
        }
    }

    // This runs even when the rating block was skipped. The read-more and show-less labels are set
    // before the description text.
    view.findViewById<TakeawayExpandableTextView>(R.id.menuHeaderRestaurantDescription).setExpandCollapseTexts(
        TextProvider.get(context, R.string.menu_page, R.string.menu_section, R.string.menu_category_description_read_more),
        TextProvider.get(context, R.string.menu_page, R.string.menu_section, R.string.menu_category_description_show_less)
    )
    (view.findViewById<TakeawayExpandableTextView>(R.id.menuHeaderRestaurantDescription)).text =
        restaurant.information
}
