/*
 * Holds one carousel action with its component, its conversation and a list of content entries.
 */
package com.renvalio.analytics.carousel

data class SnowplowCarouselTrackingData(
    val actionType: String,
    val componentId: String,
    val componentTrackingId: String,
    val conversationId: String,
    val contentInfo: List<CarouselContentInfo>
)
