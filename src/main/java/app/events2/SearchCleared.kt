package app.events2

/**
 * Fieldless singleton SerpAction; all references share one instance.
 */
object SearchCleared : SerpAction() {
}
