/*
 * Turns form interactions into analytics events. Each public method fixes a form_action string
 * such as "start", "submit" or "inline_error", converts its optional field-name lists to
 * comma-joined strings, and hands everything to trackFormEvent. That private method writes a debug
 * log line and sends one TrackingEvent named "Form" to the injected EventLogger, so all these
 * events share one name and differ only in their data. The class keeps no state between calls, so
 * the methods can be called in any order.
 */
package com.renvalio.analytics.form

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import logging.Logger

private val TAG = "FormEventTracker"

class FormEventTracker(
  private val eventLogger: EventLogger
) {
  /**
   * The error type string becomes error_message as given. This is one of three methods that pass a
   * conversationId through, along with trackFormResetEmailDispatched and trackFormSuccess.
   */
  fun trackFormBackendError(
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
        formError = formErrorType,
        formAction = "error",
        formAutoFill = formAutoFilledFields.commaListOrNull(),
        formChanges = formChangedFields.commaListOrNull(),
        conversationId = conversationId
    )
  }

  /**
   * Like the other click methods it sends a fixed action string, but this one also forwards the
   * autofilled and changed field lists.
   */
  fun trackFormClickAddressBook(
    screenName: String,
    formName: String,
    formAutoFilledFields: List<String>? = null,
    formChangedFields: List<String>? = null
  ) {
    trackFormEvent(
        screenName = screenName,
        formName = formName,
        formAction = "click_address_book",
        formAutoFill = formAutoFilledFields.commaListOrNull(),
        formChanges = formChangedFields.commaListOrNull()
    )
  }

  fun trackFormClickOpenEmail(
    screenName: String,
    formName: String
  ) {
    trackFormEvent(
        screenName = screenName,
        formName = formName,
        formAction = "click_open_email"
    )
  }

  fun trackFormClickRequestNewResetLink(
    screenName: String,
    formName: String
  ) {
    trackFormEvent(
        screenName = screenName,
        formName = formName,
        formAction = "click_request_new_reset_link"
    )
  }

  fun trackFormClickWrongAccount(
    screenName: String,
    formName: String
  ) {
    trackFormEvent(
        screenName = screenName,
        formName = formName,
        formAction = "click_wrong_account"
    )
  }

  /**
   * The fields that failed validation are deduplicated and comma-joined into error_message, so
   * ["email", "phone", "email"] sends "email,phone". An empty list sends a null error_message.
   */
  fun trackFormInlineError(
    screenName: String,
    formName: String,
    formInlineErrorFields: List<String>,
    formAutoFilledFields: List<String>? = null,
    formChangedFields: List<String>? = null
  ) {
    trackFormEvent(
        screenName = screenName,
        formName = formName,
        formError = formInlineErrorFields.commaListOrNull(),
        formAction = "inline_error",
        formAutoFill = formAutoFilledFields.commaListOrNull(),
        formChanges = formChangedFields.commaListOrNull()
    )
  }

  /**
   * Only autofilled fields are sent here; form_changes stays null because the method takes no
   * changed-field list.
   */
  fun trackFormResetEmailDispatched(
    screenName: String,
    formName: String,
    formAutoFilledFields: List<String>? = null,
    conversationId: String? = null
  ) {
    trackFormEvent(
        screenName = screenName,
        formName = formName,
        formAction = "reset_email_dispatched",
        formAutoFill = formAutoFilledFields.commaListOrNull(),
        conversationId = conversationId

    )
  }

  /**
   * Start events carry only the autofilled fields; form_changes and error_message stay null.
   */
  fun trackFormStart(
    screenName: String,
    formName: String,
    formAutoFilledFields: List<String>? = null
  ) {
    trackFormEvent(
        screenName = screenName,
        formName = formName,
        formAction = "start",
        formAutoFill = formAutoFilledFields.commaListOrNull()
    )
  }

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
        formAutoFill = formAutoFilledFields.commaListOrNull(),
        formChanges = formChangedFields.commaListOrNull()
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
        formAutoFill = formAutoFilledFields.commaListOrNull(),
        formChanges = formChangedFields.commaListOrNull(),
        conversationId = conversationId
    )
  }

  // Joins the distinct field names with commas, or null when there are none.
  private fun List<String>?.commaListOrNull(): String? =
    if (this != null && !this.isEmpty()) this.toSet().joinToString(",") else null

  /**
   * Every public method funnels through here. Parameters left at their null defaults are still
   * passed to addData, so each event calls addData for the same seven keys whatever the action.
   */
  private fun trackFormEvent(
    screenName: String,
    formName: String,
    formAction: String,
    formError: String? = null,
    formAutoFill: String? = null,
    formChanges: String? = null,
    conversationId: String? = null
  ) {
    Logger.log(
        TAG,
        "Firing trackFormEvent event. screenName: $screenName, form_name: $formName, " +
            "form_action: $formAction, form_error: $formError, form_autofill: $formAutoFill, " +
            "form_changes: $formChanges, conversationId: $conversationId"
    )
    eventLogger.logEvent(
        TrackingEvent.builder("Form")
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
}
