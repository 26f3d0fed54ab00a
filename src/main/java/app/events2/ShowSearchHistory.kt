package app.events2

/**
 * Data-free singleton SerpAction, equal to nothing but itself.
 */
object ShowSearchHistory : SerpAction() {
}
