/*
 * Shared log tag, the simple class name of the impression tracker.
 */
package app.carousel.tracking

object TrackerTags {
    private val TAG: String = CarouselImpressionTracker::class.java.simpleName
    val tag: String
        get() = TAG
}
