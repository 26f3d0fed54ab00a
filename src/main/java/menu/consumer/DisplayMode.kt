/*
 * Three display modes, list, carousel and map, with no values attached.
 */
package menu.consumer

enum class DisplayMode {
    LIST,
    CAROUSEL,
    MAP
}
