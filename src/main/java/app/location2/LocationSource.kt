/*
 * Declares a contract exposing a read-only location of type SearchItemsMediator.
 */
package app.location2

interface LocationSource {
    val location: SearchItemsMediator
}
