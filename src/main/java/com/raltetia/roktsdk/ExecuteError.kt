/*
 * Handles a failed execute: records timings, falls back to the legacy execute path with a Failure
 * result, tells this view's listeners the placement failed, then clears the lifecycle stored under
 * the time-stamped key.
 */
package com.raltetia.roktsdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.ExecuteResult

private fun RoktInternalImplementation.handleExecuteError(
    scope: CoroutineScope,
    viewName: String,
    attributes: Map<String, String>,
    callback: Rokt.RoktCallback?,
    timeStampedViewName: String,
    throwable: Throwable,
) {
    captureEventTimeStamps(null)
    // Timings go out in a new coroutine, so the legacy fallback below does not wait on them.
    scope.launch { sendTimings() }

    legacyExecute(
        viewName,
        attributes,
        callback,
        legacyUIState = null,
        executeResult = ExecuteResult.Failure(throwable),
    )
    // Notify the event listeners of the failure
    applicationStateRepository.getAllEventListener(viewName).forEach {
        it.onEvent(RoktEvent.PlacementFailure())
    }

    // Clear the execute lifecycle kept for this view name
    applicationStateRepository.clearExecuteLifecycle(timeStampedViewName)
}
