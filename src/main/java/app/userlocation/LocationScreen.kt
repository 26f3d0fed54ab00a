/*
 * Two-value enum that names the Search and Map location screens.
 */
package app.userlocation

enum class LocationScreen {
    Search,
    Map
}
