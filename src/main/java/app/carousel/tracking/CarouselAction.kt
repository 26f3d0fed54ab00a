/*
 * Base type for carousel actions, which the carousel tracker's when branches on.
 */
package app.carousel.tracking

sealed class CarouselAction
