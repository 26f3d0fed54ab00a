package cylerex

import serp.features.PredictiveCyleRexFlag

class PredictiveCyleRexGate(
    predictiveCyleRexFeature: PredictiveCyleRexFlag
) {

    /**
     * The flag is read once, at construction, so a later change to the flag does not reach an
     * existing gate.
     */
    val getPredictiveCyleRexEnabled = predictiveCyleRexFeature.isEnabled()

    /**
     * This and shouldUseCyleRex apply the same rule: true only when the flag is on and dish
     * search is activated.
     */
    fun shouldShowCyleRex(cyleRexActivated: Boolean) =
        getPredictiveCyleRexEnabled && cyleRexActivated

    fun shouldUseCyleRex(cyleRexActivated: Boolean) =
        getPredictiveCyleRexEnabled && cyleRexActivated

    /**
     * Indicates whether predictive dish search is available.
     */
    fun isPredictiveCyleRexAvailable(): Boolean =
        getPredictiveCyleRexEnabled

    /**
     * Determines if a fallback should occur due to a 422.
     *
     * Rules:
     * - Only applicable when dish search was activated.
     * - Applicable only if predictive dish search is enabled.
     * - Only on HTTP 422 error codes.
     */
    fun shouldFallBackOnUnprocessable(
        cyleRexActivated: Boolean,
        httpErrorCode: Int?,
    ): Boolean =
        getPredictiveCyleRexEnabled && cyleRexActivated &&
            httpErrorCode == HTTP_UNPROCESSABLE_ENTITY

    private companion object {
        /**
         * HTTP 422 Unprocessable Entity; any other code, or a null code, gives no fallback.
         */
        const val HTTP_UNPROCESSABLE_ENTITY = 422
    }
}
