/*
 * Action for a tapped item, carrying its zero-based index and id.
 */
package app.carousel.tracking

data class CarouselItemClicked(
    val carouselItemIndex: Int,
    val carouselItemId: String
) : CarouselAction()
