/*
 * A menu event bundling a carousel action with conversation and component ids, compared by value.
 */
package app.menu.event

import app.carousel.tracking.CarouselAction

data class LogCarouselAction(
    val carouselAction: CarouselAction,
    val conversationId: String,
    val componentId: String
) : MenuEvent()
