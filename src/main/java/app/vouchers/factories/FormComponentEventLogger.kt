/*
 * Turns form lifecycle actions (view, submit, success, cancel, error) into analytics events. Each
 * public method fixes an action string and hands it to trackFormEvent, which writes a debug log
 * line and then sends one TrackingEvent to the injected AnalyticsListener. Unlike FormEventLogger,
 * the action becomes part of the event name.
 */
package app.vouchers.factories

import app.analytics2.AnalyticsListener
import app.crashlog.DebugLogger
import app.tracking.TrackingEvent

class FormComponentEventLogger(private val eventLogger: AnalyticsListener) {

  /**
   * Only the type is lowercased, so ("Form", "submit") gives "form_submit"; the action is used as
   * given.
   */
  private fun toEventName(eventType: String, eventAction: String): String {
    return "${eventType.lowercase()}_$eventAction"
  }

  fun trackFormError(
    formName: String,
    formErrorType: String,
    conversationId: String? = null
  ) {

    trackFormEvent(
      formName = formName,
      formAction = "error",
      formError = formErrorType,
      conversationId
    )
  }

  fun trackFormSubmit(formName: String) {
    trackFormEvent(
      formName = formName,
      formAction = "submit",
      formError = null,
      null
    )
  }

  fun trackFormSuccess(
    formName: String,
    conversationId: String? = null
  ) {

    trackFormEvent(
      formName = formName,
      formAction = "success",
      formError = null,
      conversationId = conversationId
    )
  }

  fun trackFormCancel(formName: String) {
    trackFormEvent(
      formName = formName,
      formAction = "cancel",
      formError = null,
      null
    )
  }

  fun trackFormView(formName: String) {
    trackFormEvent(
      formName = formName,
      formAction = "view",
      formError = null,
      null
    )
  }

  private fun trackFormEvent(
    formName: String,
    formAction: String,
    formError: String?,
    conversationId: String?
  ) {

    // The type is always FORM_EVENT_NAME, so every event name starts with "form_", for example
    // "form_error".
    val eventName = toEventName(FORM_EVENT_NAME, formAction)
    DebugLogger.logInfo(
      tag = FormComponentEventLoggerTag.tag,
      message = "Firing trackFormEvent event. Event: $eventName, component_name: $formName, component_type : Form" +
        "form_action: $formAction, error_message: $formError, conversationId: $conversationId"
    )
    eventLogger.onEvent(
      TrackingEvent
        .newBuilder(eventName)
        .addData("component_type", FORM_EVENT_NAME)
        .addData("component_name", formName)
        .addData("form_action", formAction)
        .addData("error_message", formError)
        .addData("conversationId", conversationId)
        .build()
    )
  }

  companion object {
    private const val FORM_EVENT_NAME = "Form"
  }
}
