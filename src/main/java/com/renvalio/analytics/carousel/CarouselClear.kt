/*
 * Action that makes the tracker forget recorded impressions, re-enabling first-view tracking.
 */
package com.renvalio.analytics.carousel

public object CarouselClear : CarouselAction()
