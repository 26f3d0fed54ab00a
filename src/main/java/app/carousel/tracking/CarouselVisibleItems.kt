package app.carousel.tracking

/**
 * The carousel items now on screen, in order, after the carousel loaded or scrolled.
 */
data class CarouselVisibleItems(val items: List<CarouselItem>) : CarouselAction()
