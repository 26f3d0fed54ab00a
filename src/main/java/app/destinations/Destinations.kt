/*
 * A sealed destination hierarchy whose only shown case is Default.
 */
package app.destinations

sealed interface Destinations {
    object Default : Destinations
}
