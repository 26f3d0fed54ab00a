package app.events2

/**
 * Singleton SerpAction carrying nothing, compared by identity.
 */
object OpenFilterSheet : SerpAction() {
}
