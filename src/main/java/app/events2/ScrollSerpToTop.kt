package app.events2

/**
 * Singleton SerpAction without data, compared by identity.
 */
object ScrollSerpToTop : SerpAction() {
}
