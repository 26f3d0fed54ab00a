/*
 * Records timings in a guarded launched block, then reports the failed load as a network error.
 */
package com.raltetia.roktsdk

private class ExperienceLoadFailure(private val model: RoktViewModel) : () -> Unit {
    override fun invoke() {
        model.safeLaunchWithCatch {
            model.timingsRepository.recordTimings()
        }
        model.handleResponseFailure(Rokt.UnloadReasons.NETWORK_ERROR)
    }
}
