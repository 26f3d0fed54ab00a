/*
 * Declares a sealed MenuEvent whose subtypes must share this package and module, letting a `when`
 * over them be exhaustive.
 */
package app.menu.event

sealed class UiEvent : MenuEvent()
