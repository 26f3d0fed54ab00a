/*
 * Declares the ratings header contract that RatingsDataHeaderBinder shows or hides.
 */
package app.menu.binding

interface RatingsView {
    fun showRatings(
        ratingAverage: Float,
        ratingCount: Long,
        formattedRating: String,
        reviewsClickListener: () -> Unit,
        limitTheNumberOfRating: Boolean
    )

    fun hideRatings()
}
