package com.renvalio.onboarding.ui

import kotlinx.coroutines.flow.FlowCollector
import app.userlocation.LocationPermissionStatus

// Forwards the error flag of each emitted pair to the view model.
internal class LocationErrorCollector<T>(
    private val viewModel: OnboardingViewModel
) : FlowCollector<T> {
    /**
     * The cast is unchecked; a value that is not such a pair fails here when collected.
     */
    override suspend fun emit(value: T) =
        collectValue(value as Pair<Boolean, LocationPermissionStatus>)

    private fun collectValue(it: Pair<Boolean, LocationPermissionStatus>) {
        viewModel.publishLocationError(it.first)
    }
}
