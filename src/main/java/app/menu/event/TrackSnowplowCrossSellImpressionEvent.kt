/*
 * Declares a MenuEvent carrying cross-sell carousel items together with conversation and component
 * IDs for tracking an impression.
 */
package app.menu.event

import app.carousel.tracking.CarouselItem

internal data class TrackSnowplowCrossSellImpressionEvent(
    val items: List<CarouselItem>,
    val conversationId: String,
    val componentId: String
) : MenuEvent()
