/*
 * Items currently visible; the tracker logs all on the first scroll, afterwards only the first.
 */
package com.renvalio.analytics.carousel

public data class CarouselScrolled(
    val visibleCarouselItems: List<CarouselItem>,
) : CarouselAction()
