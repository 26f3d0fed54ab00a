/*
 * Click on one item; the tracker logs it at position index plus one.
 */
package com.renvalio.analytics.carousel

public data class CarouselItemClicked(
    val carouselItemIndex: Int,
    val carouselItemId: String,
): CarouselAction()
