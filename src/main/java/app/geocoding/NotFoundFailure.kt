/*
 * A single throwable object that signals a not-found failure; its toString gives NotFound.
 */
package app.geocoding

data object NotFoundFailure : Throwable() {
    override fun toString(): String = "NotFound"
}
