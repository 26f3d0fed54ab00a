/*
 * Holds one carousel event's action and list type, its ids, and an optional content position and
 * id.
 */
package com.renvalio.analytics.carousel

data class CarouselTrackingData(

    val listType: String,
    val actionType: String,
    val componentId: String,
    val componentTrackingId: String,
    val conversationId: String,
    val contentPosition: Int?,
    val contentId: String?
)
