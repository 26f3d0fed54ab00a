package app.events2

/**
 * Sealed root for UiAction subtypes such as DismissNotice, kept in this package.
 */
sealed class UiAction protected constructor()
