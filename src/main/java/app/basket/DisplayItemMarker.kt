/*
 * Declares an empty interface that can serve only as a type marker.
 */
package app.basket

interface DisplayItemMarker {

}
