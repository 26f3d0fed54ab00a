/*
 * A stateless NavigationEvent singleton; data object gives it a readable toString.
 */
package settings.ui

data object Guest : NavigationEvent
