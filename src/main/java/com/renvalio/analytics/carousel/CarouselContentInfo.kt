/*
 * One item's id and one-based position inside a Snowplow impression payload.
 */
package com.renvalio.analytics.carousel

public data class CarouselContentInfo(
    val contentId: String?,
    val contentPosition: Int?,
)
