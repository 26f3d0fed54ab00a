/*
 * Another singleton NavigationEvent subtype that exhaustive when expressions must also handle.
 */
package settings.ui

data object Uk : NavigationEvent
