package app.events2

/**
 * Sealed root of carousel events; its subclasses must live in this package and module.
 */
sealed class CarouselAction protected constructor()
