/*
 * Holds one carousel's ids, its ordered restaurant ids, optional title and subtitle, list
 * position, optional vertical and focused property names.
 */
package app.carousel.model

import app.functional2.none
import app.result2.Option
import restaurant.model2.Vertical2

data class CarouselData(
    val id: String,
    val trackingId: String,
    val restaurantIds: List<Long>,
    val title: String?,
    val subtitle: String?,
    val listPosition: Int,
    val verticalId: Option<Vertical2> = none(),
    val focusedProperties: List<String> = emptyList()
)
