/*
 * Defines a sealed location type whose only shown case is the NoLocation singleton.
 */
package app.location2

sealed interface Location2 {
    object NoLocation : Location2
}
