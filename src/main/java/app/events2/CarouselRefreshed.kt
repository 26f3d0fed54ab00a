/*
 * Singleton carousel event with no data, so it is equal only to itself.
 */
package app.events2

object CarouselRefreshed : CarouselAction() {
}
