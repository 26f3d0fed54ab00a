package app.events2

/**
 * Payload-free singleton SerpAction; its one instance is its only equal.
 */
object RetryLoad : SerpAction() {
}
