/*
 * Reports user actions on forms to analytics. Each public method fixes a form_action string and
 * passes the screen, form name, optional error, joined field lists and optional conversation ID to
 * trackFormEvent. That method writes a debug log line, then sends one TrackingEvent named "Form"
 * to the injected AnalyticsListener, so actions are told apart only by the form_action data, not
 * by the event name. Field lists are flattened by joinFormFields before they reach trackFormEvent.
 */
package app.vouchers.factories

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.crashlog.DebugLogger
import app.tracking.TrackingEvent

class FormEventLogger @Inject constructor(private val eventLogger: AnalyticsListener) {

  /**
   * Joins with commas and no spaces, so ["email", "name"] becomes "email,name"; a null or empty
   * list gives null rather than an empty string, so no fields is sent as a missing value.
   */
  private fun List<String>?.joinFormFields(): String? {
    return if (!isNullOrEmpty()) {
      orEmpty().joinToString(",")
    } else {
      null
    }
  }

  /**
   * formErrorType is sent under error_message; only this method, trackResetEmailDispatched and
   * trackFormSuccess forward a conversation ID.
   */
  fun trackFormError(
    screenName: String,
    formName: String,
    formErrorType: String,
    formAutoFilledFields: List<String>? = null,
    formChangedFields: List<String>? = null,
    conversationId: String? = null
  ) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "error",
      formError = formErrorType,
      formAutoFill = formAutoFilledFields.joinFormFields(),
      formChanges = formChangedFields.joinFormFields(),
      conversationId = conversationId
    )
  }

  fun trackAddressBookClick(
    screenName: String,
    formName: String,
    formAutoFilledFields: List<String>?,
    formChangedFields: List<String>?
  ) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "click_address_book",
      formError = null,
      formAutoFill = formAutoFilledFields.joinFormFields(),
      formChanges = formChangedFields.joinFormFields(),
      conversationId = null
    )
  }

  /**
   * This and the next two click methods send only the screen, form name and action; every other
   * field is null.
   */
  fun trackOpenEmailClick(screenName: String, formName: String) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "click_open_email",
      formError = null,
      formAutoFill = null,
      formChanges = null,
      conversationId = null
    )
  }

  fun trackRequestNewResetLinkClick(screenName: String, formName: String) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "click_request_new_reset_link",
      formError = null,
      formAutoFill = null,
      formChanges = null,
      conversationId = null
    )
  }
  fun trackWrongAccountClick(screenName: String, formName: String) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "click_wrong_account",
      formError = null,
      formAutoFill = null,
      formChanges = null,
      conversationId = null
    )
  }

  /**
   * The inline-error field names reuse the error_message key, joined by commas; an empty list
   * sends null there, the same as having no error.
   */
  fun trackInlineError(
    screenName: String,
    formName: String,
    formInlineErrorFields: List<String>,
    formAutoFilledFields: List<String>? = null,
    formChangedFields: List<String>? = null
  ) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "inline_error",
      formError = formInlineErrorFields.joinFormFields(),
      formAutoFill = formAutoFilledFields.joinFormFields(),
      formChanges = formChangedFields.joinFormFields(),
      conversationId = null
    )
  }

  /**
   * Only the autofilled fields are reported; form_changes is always null here, as it is in
   * trackFormStart.
   */
  fun trackResetEmailDispatched(
    screenName: String,
    formName: String,
    formAutoFilledFields: List<String>?,
    conversationId: String?
  ) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "reset_email_dispatched",
      formError = null,
      formAutoFill = formAutoFilledFields.joinFormFields(),
      formChanges = null,
      conversationId = conversationId
    )
  }

  fun trackFormStart(
    screenName: String,
    formName: String,
    formAutoFilledFields: List<String>? = null
  ) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "start",
      formError = null,
      formAutoFill = formAutoFilledFields.joinFormFields(),
      formChanges = null,
      conversationId = null
    )
  }

  /**
   * Unlike trackFormStart, submit also reports the changed fields.
   */
  fun trackFormSubmit(
    screenName: String,
    formName: String,
    formAutoFilledFields: List<String>? = null,
    formChangedFields: List<String>? = null
  ) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "submit",
      formError = null,
      formAutoFill = formAutoFilledFields.joinFormFields(),
      formChanges = formChangedFields.joinFormFields(),
      conversationId = null
    )
  }

  fun trackFormSuccess(
    screenName: String,
    formName: String,
    formAutoFilledFields: List<String>? = null,
    formChangedFields: List<String>? = null,
    conversationId: String? = null
  ) {

    trackFormEvent(
      screenName = screenName,
      formName = formName,
      formAction = "success",
      formError = null,
      formAutoFill = formAutoFilledFields.joinFormFields(),
      formChanges = formChangedFields.joinFormFields(),
      conversationId = conversationId
    )
  }

  private fun trackFormEvent(
    screenName: String,
    formName: String,
    formAction: String,
    formError: String?,
    formAutoFill: String?,
    formChanges: String?,
    conversationId: String?
  ) {

    // The log line is written before the event is sent, so it appears even if onEvent throws.
    DebugLogger.logInfo(
      tag = FormEventLoggerTag.tag,
      message = "Firing trackFormEvent event. screenName: $screenName, form_name: $formName, form_action: $formAction, form_error: $formError, form_autofill: $formAutoFill, form_changes: $formChanges, conversationId: $conversationId"
    )
    eventLogger.onEvent(
      TrackingEvent
        .newBuilder(FORM_EVENT_NAME)
        .addData("screenName", screenName)
        .addData("form_name", formName)
        .addData("form_action", formAction)
        .addData("error_message", formError)
        .addData("form_autofill", formAutoFill)
        .addData("form_changes", formChanges)
        .addData("conversationId", conversationId)
        .build()
    )
  }

  companion object {
    private const val FORM_EVENT_NAME = "Form"
  }
}
