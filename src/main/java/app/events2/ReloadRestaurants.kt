/*
 * Data-free singleton SerpAction, equal only to itself.
 */
package app.events2

object ReloadRestaurants : SerpAction() {
}
