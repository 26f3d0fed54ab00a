/*
 * Turns map-screen and location-permission actions into TrackingEvent objects and passes each
 * built event to the injected AnalyticsListener. Map events share the name "Map", set map_name to
 * confirm_address and differ by map_action. The start, cancel, error and submit events also copy
 * fields from a MapTrackingData snapshot, with its LocationSource mapped to a fixed snake_case
 * string. Permission and screen events use their own event names. The private set operator at the
 * bottom lets the builder blocks assign keys with index syntax.
 */
package app.location3

import app.address4.MapType
import app.analytics2.AnalyticsListener
import app.analytics2.TrackingId
import app.tracking.TrackingEvent

class MapAnalytics(private val eventLogger: AnalyticsListener) {

	/**
	 * This when is used as a value, so it must cover every constant: adding a LocationSource fails
	 * compilation until it gets a name here.
	 */
	private fun toSourceName(source: LocationSource) = when (source) {
		LocationSource.GOOGLE_GEOCODING -> "google_geocoding"
		LocationSource.DEFAULT_MAP_LOCATION -> "default_map_location"
		LocationSource.SEARCH_LOCATION_FALLBACK -> "search_location_fallback"
		LocationSource.DEVICE_LOCATION -> "device_location"
		LocationSource.SAVED_PIN_LOCATION -> "saved_pin_location"
		LocationSource.UNKNOWN -> "unknown"
	}

	fun logMapCancel(trackingData: MapTrackingData) {
		val event = TrackingEvent.newBuilder("Map").apply {
			this["map_name"] = "confirm_address"
			this["map_action"] = "cancel"
			this["map_positionSource"] = toSourceName(trackingData.source)
			this["map_interactions"] = trackingData.interactions
			this["map_pinChangeDelta"] = trackingData.distanceMovedInMetres
			this["map_zoom"] = trackingData.zoom
		}.build()
		eventLogger.onEvent(event)
	}

	/**
	 * Sends the same fields as the cancel event, plus map_error taken unchanged from the tracking
	 * data.
	 */
	fun logMapError(trackingData: MapTrackingData) {
		val event = TrackingEvent.newBuilder("Map").apply {
			this["map_name"] = "confirm_address"
			this["map_action"] = "error"
			this["map_positionSource"] = toSourceName(trackingData.source)
			this["map_interactions"] = trackingData.interactions
			this["map_pinChangeDelta"] = trackingData.distanceMovedInMetres
			this["map_zoom"] = trackingData.zoom
			this["map_error"] = trackingData.error
		}.build()
		eventLogger.onEvent(event)
	}

	fun logLayerChanged(mode: MapType) {
		// Any map type other than NORMAL is reported as layer_satellite, not only an actual
		// satellite type.
		val layerName =
			if (mode == MapType.NORMAL) "layer_road"
			else "layer_satellite"

		val event = TrackingEvent.newBuilder("Map").apply {
			this["map_name"] = "confirm_address"
			this["map_action"] = layerName
		}.build()

		eventLogger.onEvent(event)
	}

	fun logGeolocateClick(interactionCount: Int) {
		// A count of exactly zero is reported as the collapsed click; any other count, including a
		// negative one, is reported as expanded.
		val geolocationMethod = when (interactionCount) {
			0 -> "click_geolocate_collapsed"
			else -> "click_geolocate_expanded"
		}

		val event = TrackingEvent.newBuilder("Map").apply {
			this["map_name"] = "confirm_address"
			this["map_action"] = geolocationMethod
		}.build()

		eventLogger.onEvent(event)
	}

	/**
	 * The grant and deny events carry permissionResponse, while the settings events below carry
	 * permissionAction instead.
	 */
	fun logPermissionGranted() {
		val event = TrackingEvent.newBuilder("Permission").apply {
			this["permissionName"] = "Location"
			this["permissionResponse"] = "Accepted"
		}.build()

		eventLogger.onEvent(event)
	}

	fun logPermissionDenied() {
		val event = TrackingEvent.newBuilder("Permission").apply {
			this["permissionName"] = "Location"
			this["permissionResponse"] = "Rejected"
		}.build()

		eventLogger.onEvent(event)
	}

	fun logScreenView() {
		val event = TrackingEvent.newBuilder("Screen").apply {
			this["screenName"] = TrackingId.app_map_Location
		}.build()

		eventLogger.onEvent(event)
	}

	fun logPermissionSettingsCancelled() {
		val event = TrackingEvent.newBuilder("Permission").apply {
			this["permissionName"] = "Location"
			this["permissionAction"] = "cancel_settings"
		}.build()

		eventLogger.onEvent(event)
	}

	fun logPermissionSettingsClicked() {
		val event = TrackingEvent.newBuilder("Permission").apply {
			this["permissionName"] = "Location"
			this["permissionAction"] = "click_settings"
		}.build()

		eventLogger.onEvent(event)
	}

	/**
	 * Unlike cancel, error and submit, the start event omits interactions and pin-change delta and
	 * sends only source and zoom.
	 */
	fun logMapStart(trackingData: MapTrackingData) {
		val event = TrackingEvent.newBuilder("Map").apply {
			this["map_name"] = "confirm_address"
			this["map_action"] = "start"
			this["map_positionSource"] = toSourceName(trackingData.source)
			this["map_zoom"] = trackingData.zoom
		}.build()
		eventLogger.onEvent(event)
	}

	fun logMapSubmit(trackingData: MapTrackingData) {
		val event = TrackingEvent.newBuilder("Map").apply {
			this["map_name"] = "confirm_address"
			this["map_action"] = "submit"
			this["map_positionSource"] = toSourceName(trackingData.source)
			this["map_interactions"] = trackingData.interactions
			this["map_pinChangeDelta"] = trackingData.distanceMovedInMetres
			this["map_zoom"] = trackingData.zoom
		}.build()
		eventLogger.onEvent(event)
	}
}

/**
 * Routes index assignment in the apply blocks to addData, passing nullable values through as
 * given; because it is private, it applies only within this file.
 */
private operator fun TrackingEvent.Builder.set(key: String, value: Any?) {
	addData(key, value)
}
