/*
 * Bundles the same values CarouselTracker.setup takes, but its id parameters default to empty
 * strings rather than "NULL".
 */
package com.renvalio.analytics.carousel

data class CarouselTrackingParams(
    val conversationId: String? = "",
    val componentId: String? = "",
    val componentTrackingId: String? = "",
    val listSize: Int,
    val getContentId: (position: Int) -> String? = { "" },
    val trackSnowplowEvent: (SnowplowCarouselTrackingData) -> Unit
)
