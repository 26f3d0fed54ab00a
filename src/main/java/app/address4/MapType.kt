/*
 * Enumerates the two map display modes: normal and satellite.
 */
package app.address4

enum class MapType {
    NORMAL,
    SATELLITE,
}
