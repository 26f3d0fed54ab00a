/*
 * Models the JSON of a routing response as kotlinx.serialization classes, with SerialName mapping
 * each snake_case key to a camelCase property. The top-level response holds geocoded waypoints and
 * routes; each route splits into legs, and each leg into steps. Distance, duration, location and
 * polyline classes are reused at several of these levels. Every property is non-nullable with no
 * default, so decoding fails if any mapped key is absent or null.
 */
package com.renvalio.orders.data.remote.obvarix.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the response received from the routing API, mapping to the expected format of the external source.
 */
@Serializable
data class ObvaRixResponse(
    @SerialName("geocoded_waypoints") val geocodedWaypoints: List<GeocodedWaypointResponse>,
    @SerialName("routes") val routes: List<RouteResponse>,
) {
    /**
     * Waypoint status and place id stay raw strings, and no status value is checked here.
     */
    @Serializable
    data class GeocodedWaypointResponse(
        @SerialName("geocoder_status") val geocoderStatus: String,
        @SerialName("place_id") val placeId: String,
        @SerialName("types") val types: List<String>,
    )

    /**
     * One route: bounds hold its corner box, and legs keep the order of the JSON array.
     */
    @Serializable
    data class RouteResponse(
        @SerialName("bounds") val bounds: BoundsResponse,
        @SerialName("copyrights") val copyrights: String,
        @SerialName("legs") val legs: List<LegResponse>,
        @SerialName("overview_polyline") val overviewPolyline: PolylineResponse,
    )

    /**
     * Both corners reuse LocationResponse, the same type used for leg and step endpoints.
     */
    @Serializable
    data class BoundsResponse(
        @SerialName("northeast") val northeast: LocationResponse,
        @SerialName("southwest") val southwest: LocationResponse,
    )

    @Serializable
    data class LocationResponse(
        @SerialName("lat") val lat: Double,
        @SerialName("lng") val lng: Double,
    )

    /**
     * Each leg carries its total distance and duration beside the list of steps that make it up.
     */
    @Serializable
    data class LegResponse(
        @SerialName("distance") val distance: DistanceResponse,
        @SerialName("duration") val duration: DurationResponse,
        @SerialName("end_address") val endAddress: String,
        @SerialName("end_location") val endLocation: LocationResponse,
        @SerialName("start_address") val startAddress: String,
        @SerialName("start_location") val startLocation: LocationResponse,
        @SerialName("steps") val steps: List<StepResponse>,
    )

    /**
     * Pairs display text with an Int value, so a value beyond Int range fails decoding.
     */
    @Serializable
    data class DistanceResponse(
        @SerialName("text") val text: String,
        @SerialName("value") val value: Int,
    )

    /**
     * Same text and value layout as DistanceResponse, with the value also decoded as Int.
     */
    @Serializable
    data class DurationResponse(
        @SerialName("text") val text: String,
        @SerialName("value") val value: Int,
    )

    /**
     * HTML instructions and travel mode are kept as raw strings and are not parsed here.
     */
    @Serializable
    data class StepResponse(
        @SerialName("distance") val distance: DistanceResponse,
        @SerialName("duration") val duration: DurationResponse,
        @SerialName("end_location") val endLocation: LocationResponse,
        @SerialName("html_instructions") val htmlInstructions: String,
        @SerialName("polyline") val polyline: PolylineResponse,
        @SerialName("start_location") val startLocation: LocationResponse,
        @SerialName("travel_mode") val travelMode: String,
    )

    /**
     * Points stay a single string and are not decoded into coordinates in this class.
     */
    @Serializable
    data class PolylineResponse(
        @SerialName("points") val points: String,
    )
}
