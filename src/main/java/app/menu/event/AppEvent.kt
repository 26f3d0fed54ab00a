/*
 * Sealed root type; any subclasses must share its package and module.
 */
package app.menu.event

sealed class AppEvent
