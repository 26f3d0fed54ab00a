/*
 * Carousel event carrying the carousel id and the items now visible, equal only when both of them
 * match.
 */
package app.events2

import app.listing.CarouselItem

class CarouselScrolled(val carouselId: String, val visibleCarouselItems: List<CarouselItem>) :
    CarouselAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CarouselScrolled) {
            return false
        }
        val that: CarouselScrolled = other
        if (carouselId != that.carouselId) {
            return false
        }
        // List equality is ordered and uses each CarouselItem's own equals, so the same items in
        // another order count as different.
        if (visibleCarouselItems != that.visibleCarouselItems) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = carouselId.hashCode()
        result = 31 * result + visibleCarouselItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "CarouselScrolled(carouselId=" + carouselId + ", visibleCarouselItems=" + visibleCarouselItems + ")"
    }
}
