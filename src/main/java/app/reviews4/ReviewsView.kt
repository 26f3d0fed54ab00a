/*
 * Receives the header title and based-on text built by ReviewsTitlePresenter.
 */
package app.reviews4

interface ReviewsView {
    fun setTitle(reviewsTitle: String)
    fun setBasedOnText(basedOnText: String)
}
