/*
 * Builds the tracking events for the hygiene-rating link. The four "Complex" events share the
 * category "engagement" and the action "link_fsa", and each has its own label. Only the view and
 * click events carry the rating string under "trData_hygieneScore". The two screen-view events
 * both go through screenData, which starts a "Screen" builder with the screen name, and they
 * differ only in which RouteRegistry value they pass. Each call builds a new event.
 */
package app.hygiene.analytics

import app.analytics2.RouteRegistry
import app.tracking.TrackingEvent

/**
 * Of the four events, only this one adds an eventValue, a fixed quoted caption.
 */
fun viewFsaRating(rating: String): TrackingEvent =
    TrackingEvent.newBuilder("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "link_fsa")
        .addData("eventLabel", "view_fsa_rating")
        .addData("eventValue", "See \"Hygiene Score\"")
        .addData("trData_hygieneScore", rating)
        .build()

fun clickFsaRating(rating: String): TrackingEvent =
    TrackingEvent.newBuilder("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "link_fsa")
        .addData("eventLabel", "click_link_fsa")
        .addData("trData_hygieneScore", rating)
        .build()

fun fsaRatingError(): TrackingEvent =
    TrackingEvent.newBuilder("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "link_fsa")
        .addData("eventLabel", "error_fsa_rating")
        .build()

fun clickFsaInfo(): TrackingEvent =
    TrackingEvent.newBuilder("Complex")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "link_fsa")
        .addData("eventLabel", "click_link_info")
        .build()

fun screenViewPrimary(): TrackingEvent = screenData(RouteRegistry.menuInfoMap).build()
fun screenViewSecondary(): TrackingEvent = screenData(RouteRegistry.menuInfo).build()

private fun screenData(screen: String): TrackingEvent.Builder =
    TrackingEvent.newBuilder("Screen")
        .addData("screen", screen)
