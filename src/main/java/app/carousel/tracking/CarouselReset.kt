/*
 * Singleton action that clears the tracker's seen ids without logging anything.
 */
package app.carousel.tracking

object CarouselReset : CarouselAction()
