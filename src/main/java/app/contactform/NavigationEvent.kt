/*
 * Sealed root for navigation events; subclasses must share this package and module.
 */
package app.contactform

sealed class NavigationEvent
