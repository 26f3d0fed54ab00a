/*
 * Carousel event naming the carousel, the clicked item's position and the item's id, compared
 * field by field so equal clicks hash alike.
 */
package app.events2

class CarouselItemClicked(
    val carouselId: String,
    val carouselItemIndex: Int,
    val carouselItemId: String
) : CarouselAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CarouselItemClicked) {
            return false
        }
        val that: CarouselItemClicked = other
        if (carouselId != that.carouselId) {
            return false
        }
        if (carouselItemIndex != that.carouselItemIndex) {
            return false
        }
        if (carouselItemId != that.carouselItemId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = carouselId.hashCode()
        // The index is added raw before the next multiply by 31, so indexes 0 and 1 with the same
        // ids give hashes exactly 31 apart.
        result = 31 * result + carouselItemIndex
        result = 31 * result + carouselItemId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CarouselItemClicked(carouselId=" + carouselId + ", carouselItemIndex=" + carouselItemIndex + ", carouselItemId=" + carouselItemId + ")"
    }
}
