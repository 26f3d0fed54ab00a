/*
 * A single throwable object that marks a not-found result and prints as NotFound.
 */
package app.geocoding

data object NotFoundError : Throwable() {
    override fun toString(): String = "NotFound"
}
