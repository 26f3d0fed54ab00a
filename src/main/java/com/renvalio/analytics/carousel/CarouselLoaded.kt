/*
 * Action logged as loaded only while no impressions are recorded.
 */
package com.renvalio.analytics.carousel

public object CarouselLoaded : CarouselAction()
