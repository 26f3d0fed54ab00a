/*
 * Pairs an Option-wrapped carousel title with an ordered list of filters.
 */
package restaurant.model2

import app.result2.Option

public data class FilterCarousel(
    val title:   Option<CarouselTitle>,
    val filters: List<Filter>,
)
