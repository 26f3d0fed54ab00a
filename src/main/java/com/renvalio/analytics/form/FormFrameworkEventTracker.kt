/*
 * Sends form lifecycle events whose event name is built from the action rather than shared. Every
 * public method passes a fixed form_action to trackFormEvent, which builds the name, logs it and
 * sends a TrackingEvent. That event has component_type "Form" and uses the form name as
 * component_name. No field lists or screen names are tracked and no state is kept.
 */
package com.renvalio.analytics.form

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import logging.Logger
import java.util.Locale

private val TAG = "FormFrameworkEventTracker"

class FormFrameworkEventTracker(private val eventLogger: EventLogger) {

    /**
     * The error type becomes error_message; only this method and trackFormSuccess forward a
     * conversationId.
     */
    fun trackFormBackendError(formName: String, formErrorType: String, conversationId: String? = null) =
            trackFormEvent(
                    formName = formName,
                    formError = formErrorType,
                    formAction = "error",
                    conversationId = conversationId
            )

    fun trackFormInlineError(
        formName: String,
        formErrorType: String
    ) =
        trackFormEvent(
            formName = formName,
            formAction = "inline_error",
            formError = formErrorType,
        )

    fun trackFormStart(
        formName: String,
    ) =
        trackFormEvent(
            formName = formName,
            formAction = "start"
        )

    fun trackFormSubmit(
        formName: String,
    ) =
        trackFormEvent(
            formName = formName,
            formAction = "submit"
        )

    fun trackFormSuccess(
        formName: String,
        conversationId: String? = null
    ) =
        trackFormEvent(
            formName = formName,
            formAction = "success",
            conversationId = conversationId
        )

    fun trackFormView(
        formName: String,
    ) =
        trackFormEvent(
            formName = formName,
            formAction = "view"
        )

    /**
     * Lowercases the type and appends the action, so ("Form", "inline_error") gives
     * "form_inline_error". Locale.ROOT keeps the lowercasing independent of the device language.
     */
    private fun getEventCompoundName(eventType: String, eventAction: String) =
            eventType.lowercase(Locale.ROOT) + "_" + eventAction

    private fun trackFormEvent(
        formName: String,
        formAction: String,
        formError: String? = null,
        conversationId: String? = null
    ) {
        val eventType = "Form"
        val eventCompoundName: String = getEventCompoundName(eventType, formAction)
        Logger.log(
            TAG,
            "Firing trackFormEvent event. Event: $eventCompoundName, component_name: $formName, " +
                "component_type : ${eventType}form_action: $formAction, error_message: $formError, " +
                "conversationId: $conversationId"
        )
        // The compound name is the event name, while the raw action is also kept as form_action
        // data.
        eventLogger.logEvent(
            TrackingEvent.builder(eventCompoundName)
                .addData("component_type", eventType)
                .addData("component_name", formName)
                .addData("form_action", formAction)
                .addData("error_message", formError)
                .addData("conversationId", conversationId)
                .build()
        )
    }
}
