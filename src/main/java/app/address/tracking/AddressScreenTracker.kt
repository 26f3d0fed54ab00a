/*
 * Sends analytics for the address form: track maps each AddressScreenEvent to a screen-view or
 * engagement event, builds it with TrackingEvent and hands it to the AnalyticsListener. The screen
 * name and event action come from the ScreenState fixed at construction, so one tracker serves one
 * form mode. Sending runs on the application scope's IO context, so track returns before anything
 * is sent.
 */
package app.address.tracking

import address.form.ScreenState
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.crashlog.logLazily
import app.tracking.TrackingEvent
import common.exhaustive
import coroutines.AppCoroutineScope
import coroutines.CoroutineContexts
import kotlinx.coroutines.launch

class AddressScreenTracker(
    private val eventLogger: AnalyticsListener,
    private val applicationScope: AppCoroutineScope,
    private val coroutineContexts: CoroutineContexts,
    private val screenState: ScreenState
) : () -> String {


    private val screenNameProvider: () -> String = {
        "AddressScreenTracker"
    }

    override fun invoke() = screenNameProvider()

    /**
     * Both add modes share the action "form_add_address" and differ only by route; for example,
     * Edit yields (RouteRegistry.addressEdit, "form_edit_address").
     */
    private fun mapScreenState(screenState: ScreenState): Pair<String, String> = when (screenState) {
        is ScreenState.Empty -> Pair(RouteRegistry.addressAdd, "form_add_address")
        is ScreenState.Edit -> Pair(RouteRegistry.addressEdit, "form_edit_address")
        is ScreenState.AddAndPrepopulate -> Pair(RouteRegistry.addressAddPrefilled, "form_add_address")
    }

    private fun sendScreenView(screenName: String) {
        TrackingEvent.newBuilder("Screen").apply {
            putString("screenName", screenName)
        }.build().let(eventLogger::onEvent)
    }

    private fun sendSimpleEvent(screenName: String, eventAction: String, eventLabel: String) {
        TrackingEvent.newBuilder("SimpleV2").apply {
            putString("screenName", screenName)
            putString("eventCategory", "engagement")
            putString("eventAction", eventAction)
            putString("eventLabel", eventLabel)
        }.build().let(eventLogger::onEvent)
    }

    fun track(event: AddressScreenEvent) {
        applicationScope.launch(coroutineContexts.ioContext) {
            // The mapping is redone on every call, but always from the same screenState, so the
            // pair is the same for every event.
            val (screenName, eventAction) = mapScreenState(screenState)
            when (event) {
                is AddressScreenEvent.Start -> sendScreenView(screenName).also {
                    sendSimpleEvent(RouteRegistry.addressBook, eventAction, "start")
                }
                is AddressScreenEvent.Success -> sendSimpleEvent(screenName, eventAction, "success")
                is AddressScreenEvent.ApiFailure -> sendSimpleEvent(screenName, eventAction, "error_api_failure")
                is AddressScreenEvent.ClickHelpPostcode -> sendSimpleEvent(screenName, eventAction, "click_help_postcode")
                is AddressScreenEvent.Cancel -> sendSimpleEvent(screenName, eventAction, "cancel")
                is AddressScreenEvent.ValidationError -> sendSimpleEvent(screenName, eventAction, event.errorMessage)
                is AddressScreenEvent.DeleteSucceeded -> sendSimpleEvent(
                    screenName = screenName,
                    eventAction = "form_delete_address",
                    eventLabel = "success"
                )
                is AddressScreenEvent.DeleteFailed -> sendSimpleEvent(
                    screenName = screenName,
                    eventAction = "form_delete_address",
                    eventLabel = "error_api_failure"
                )
            }.exhaustive
            // This log line runs only after the event has been handed to the listener.
            this@AddressScreenTracker.logLazily { "Logging event $event" }
        }
    }
}
