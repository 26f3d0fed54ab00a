/*
 * Declares a sealed base with no supertype, so navigation events are not MenuEvents.
 */
package app.menu.event

internal sealed class NavigationEvent
