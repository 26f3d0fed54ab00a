/*
 * Singleton event that joins the sealed NavigationEvent hierarchy from outside its body.
 */
package settings.ui

data object International : NavigationEvent
