package app.events2

/**
 * Sealed root for SerpAction subtypes, which must share its package and module.
 */
sealed class SerpAction protected constructor()
