/*
 * Builds the analytics events for session migration, all in category "migration". Start and
 * success events use the plain account label with action start or success. Invalid-request and
 * generic-error events both use action error and differ only by a label suffix.
 */
package session.migration

import analytics4.SimpleEventBuilder
import app.tracking.TrackingEvent
import javax.inject.Inject

class MigrationTrackingEventFactory @Inject constructor() {

	fun guestStart(): TrackingEvent =
		startEvent("guest")

	fun emailStart(): TrackingEvent =
		startEvent("email")

	fun facebookStart(): TrackingEvent =
		startEvent("facebook")

	fun googleStart(): TrackingEvent =
		startEvent("google")

	fun guestSuccess(): TrackingEvent =
		successEvent("guest")

	fun emailSuccess(): TrackingEvent =
		successEvent("email")

	fun facebookSuccess(): TrackingEvent =
		successEvent("facebook")

	fun googleSuccess(): TrackingEvent =
		successEvent("google")

	fun guestInvalidRequest(): TrackingEvent =
		errorEvent("guest_invalid_request")

	fun emailInvalidRequest(): TrackingEvent =
		errorEvent("email_invalid_request")

	fun facebookInvalidRequest(): TrackingEvent =
		errorEvent("facebook_invalid_request")

	fun googleInvalidRequest(): TrackingEvent =
		errorEvent("google_invalid_request")

	fun guestGenericError(): TrackingEvent =
		errorEvent("guest_generic_error")

	fun emailGenericError(): TrackingEvent =
		errorEvent("email_generic_error")

	fun facebookGenericError(): TrackingEvent =
		errorEvent("facebook_generic_error")

	fun googleGenericError(): TrackingEvent =
		errorEvent("google_generic_error")

	/**
	 * Each call makes a fresh builder, so returned events share no builder state. Example:
	 * emailStart() gives label email, category migration, action start.
	 */
	private fun startEvent(label: String): TrackingEvent =
		SimpleEventBuilder()
			.setEventLabel(label)
			.setEventCategory("migration")
			.setEventAction("start")
			.build()

	private fun successEvent(label: String): TrackingEvent =
		SimpleEventBuilder()
			.setEventLabel(label)
			.setEventCategory("migration")
			.setEventAction("success")
			.build()

	/**
	 * Example: facebookInvalidRequest() gives label facebook_invalid_request with action error,
	 * the same action that facebookGenericError() uses.
	 */
	private fun errorEvent(label: String): TrackingEvent =
		SimpleEventBuilder()
			.setEventLabel(label)
			.setEventCategory("migration")
			.setEventAction("error")
			.build()
}
