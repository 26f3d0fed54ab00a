/*
 * Starts an execute by starting timings, then signals show-loading to the callback if it is still
 * referenced and to each listener for the view.
 */
package com.raltetia.roktsdk

import java.lang.ref.WeakReference

private fun RoktInternalImplementation.handleExecuteStart(
    callback: WeakReference<Rokt.RoktCallback>?,
    viewName: String,
) {
    timingsRepository.startTimings()
    callback?.get()?.onShouldShowLoadingIndicator()
    applicationStateRepository.getAllEventListener(viewName).forEach {
        it.onEvent(RoktEvent.ShowLoadingIndicator)
    }
}
