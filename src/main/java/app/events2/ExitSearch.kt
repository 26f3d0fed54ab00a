/*
 * Payload-free singleton SerpAction, so any two references are the same object.
 */
package app.events2

object ExitSearch : SerpAction() {
}
