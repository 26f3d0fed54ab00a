/*
 * A visible carousel item; index is zero-based, and tracking adds one.
 */
package com.renvalio.analytics.carousel

public data class CarouselItem(
    val index: Int,
    val id: String,
)
