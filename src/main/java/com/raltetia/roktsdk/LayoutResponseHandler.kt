/*
 * Routes a layout response by its type. A "layouts" response is stored as the layout model, has
 * its timestamps captured, and sends load events. Loading indicators are then hidden and success
 * handling is launched. Any other type records timings and fails with no offers.
 */
package com.raltetia.roktsdk

import responses.LayoutResponse

private class LayoutResponseHandler(private val model: RoktViewModel) : (LayoutResponse) -> Unit {
    override fun invoke(response: LayoutResponse) {
        if (response.type == "layouts") {
            // Cached responses restore events and report a cache hit before the model is replaced.
            if (response.fromCache) {
                model.restoreEvents()
                model.reportCacheHit()
            }
            model.layoutModel = response
            model.captureEventTimeStamps(response)
            model.applicationStateRepository.getExecuteStateBag(model.partnerInfo.executeId)
                ?.setEventEndTimeStamp(System.currentTimeMillis())

            model.sendLoadEvents(response)
            model.eventsCallback?.onShouldHideLoadingIndicator()
            model.roktEventListeners.forEach {
                it.onEvent(RoktEvent.HideLoadingIndicator)
            }
            // Success handling is launched last, after every listener has been told to hide
            // loading.
            model.safeLaunch {
                model.handleSuccessResponse(response)
            }
        } else {
            model.safeLaunchWithCatch {
                model.timingsRepository.recordTimings()
            }
            model.handleResponseFailure(Rokt.UnloadReasons.NO_OFFERS)
            model.roktEventListeners.forEach {
                it.onEvent(RoktEvent.PlacementFailure())
            }
        }
    }
}
