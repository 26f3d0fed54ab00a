/*
 * Turns each execute response from a flow into a result for the caller. Responses of type
 * "placements" go through the domain mapper and reach legacyExecute or legacyExecute2Step as a
 * success or failure result. Any other response hides loading indicators, may cache the
 * experience, emits initialize and load signals and then runs the UX helper. Start and end
 * timestamps are read from the execute state bag after the end timestamp is updated, so that
 * update must come first. Telemetry calls are launched on the given scope, and any exception
 * inside the try ends as a failure result through legacyExecute.
 */
package com.raltetia.roktsdk

import android.graphics.Typeface
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.models.PartnerCacheConfig
import responses.ExecuteResponse
import results.ExecuteResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import signals.EventSignal
import placements.TransformedPlacements
import java.lang.ref.WeakReference

internal class ExecuteResponseCollector(
    private val implementation: RoktInternalImplementation,
    private val executeId: String,
    private val scope: CoroutineScope,
    private val callbackReference: WeakReference<Rokt.RoktCallback?>?,
    private val viewName: String,
    private val attributes: Map<String, String>,
    private val partnerCacheConfig: PartnerCacheConfig?,
    private val timeStampedViewName: String,
    private val partnerAppConfigMode: PartnerAppConfigMode?,
    private val fontTypefaces: Map<String, WeakReference<Typeface>>?,
    private val placeholders: Map<String, WeakReference<Widget>>?,
    private val callback: Rokt.RoktCallback,
    private val eventCallback: Rokt.RoktEventCallback?
) : FlowCollector<ExecuteResponse> {

    /**
     * Timestamps are captured before the try block, so an exception thrown here propagates out of
     * emit instead of becoming a failure result.
     */
    override suspend fun emit(value: ExecuteResponse) {

        // Capture event timestamps for this response
        implementation.captureEventTimeStamps(value)

        try {
            // Update end timestamp for this execute instance
            implementation.updateEventEndTimestamp(executeId)

            // Retrieve timestamps for transformation
            val startTimestamp = implementation.applicationStateRepository.getExecuteStateBag(executeId)?.eventStartTimestamp
            // The state bag is looked up twice; both timestamps are null when no bag exists for
            // executeId.
            val endTimestamp = implementation.applicationStateRepository.getExecuteStateBag(executeId)?.eventEndTimeStamp

            // If the placement type is "placements", transform the placements response
            if (value.type == "placements") {
                val transformedOuterLayoutSchemaModel = implementation.domainMapper.map(value)
                // A null result from the mapper counts as a transform failure.
                if (transformedOuterLayoutSchemaModel != null) {
                    // Telemetry is launched on scope and not awaited, so the result is delivered
                    // without waiting for it.
                    scope.launch {
                        implementation.appProvider.kitTelemetry.placementsTransformed()
                    }

                    val placementData = TransformedPlacements(
                        transformedOuterLayoutSchemaModel,
                        startTimestamp,
                        endTimestamp,
                        fontTypefaces
                    )

                    // With an event callback the two-step variant receives it as well; otherwise
                    // the plain variant gets the same success result without it.
                    if (eventCallback != null) {
                        implementation.legacyExecute2Step(
                            viewName,
                            attributes,
                            callback,
                            implementation.transformWidgets(placeholders),
                            eventCallback,
                            ExecuteResult.Success(placementData)
                        )
                    } else {
                        implementation.legacyExecute(
                            viewName,
                            attributes,
                            callback,
                            implementation.transformWidgets(placeholders),
                            ExecuteResult.Success(placementData)
                        )
                    }
                } else {
                    // The failure path always uses legacyExecute with no widgets, even when an
                    // event callback was supplied.
                    scope.launch {
                        implementation.appProvider.kitTelemetry.placementsTransformError()
                    }
                    // If transformation fails, return an error response
                    implementation.legacyExecute(
                        viewName,
                        attributes,
                        callback,
                        null,
                        ExecuteResult.Failure(Exception("Error Transforming placements"))
                    )
                }
                return
            } else {
                // Retrieve event listeners to notify about loading state
                callbackReference?.get()?.onShouldHideLoadingIndicator()
                val eventListeners = implementation.applicationStateRepository.getAllEventListener(viewName)
                eventListeners.forEach { listeners ->
                    listeners.onEvent(RoktEvent.HideLoadingIndicator)
                }

                // Caching runs only when the response is marked cacheable.
                if (value.isCacheable) implementation.handleExperienceCache(viewName, attributes, partnerCacheConfig)

                // Send loading state signals to the event repository
                implementation.roktEventRepository.let {
                    // Initialize and load start both carry the start timestamp and load complete
                    // carries the end timestamp; any of them may be null.
                    it.signal(EventSignal.SignalInitialize, value.name, value.identifiers.id, value.identifiers.instanceId, startTimestamp)
                    it.signal(EventSignal.SignalLoadStart, value.name, value.identifiers.id, value.identifiers.instanceId, startTimestamp)
                    it.signal(EventSignal.SignalLoadComplete, value.name, value.identifiers.id, value.identifiers.instanceId, endTimestamp)
                }

                // Create data for partner integration
                val partnerDataInfo = PartnerDataInfo(
                    executeId,
                    viewName,
                    attributes,
                    timeStampedViewName,
                    partnerAppConfigMode,
                    partnerCacheConfig
                )
                // Fonts are stored only on this path; the placements path passes them inside
                // TransformedPlacements instead.
                fontTypefaces?.let {
                    implementation.appProvider.fontFamilyStore.storeFontTypefaces(it)
                }
                // Handle UX helper execution
                implementation.executeUxHelper(
                    partnerDataInfo,
                    value.uxHelperItems,
                    value.name,
                    placeholders,
                    partnerAppConfigMode,
                    callbackReference
                )
            }
        } catch (e: Exception) {
            // Exceptions from the mapper, the signals or the UX helper all land here: telemetry is
            // reported and the original exception is returned to the callback as a failure.
            scope.launch {
                implementation.appProvider.kitTelemetry.executeError()
            }
            // If an exception occurs, provide a failure response
            implementation.legacyExecute(
                viewName,
                attributes,
                callback,
                null,
                ExecuteResult.Failure(e)
            )
        }
    }
}
