package com.prinovo.faceliveness.telemetry

/** The face liveness steps its telemetry reports. */
interface TelemetryListener {
    fun markPassed()
    fun generateSessionId()
    fun selectHelmetProduct()
    fun trackIntroPageLoaded()
    fun trackIntroStartClicked()
    fun trackIntroCancelled()
    fun startSession()
    fun trackManualCapture()
    fun trackAutoCapture()
    fun trackUserCancel()
    fun trackCameraTimeout()
    fun trackRefresh()
    fun trackValidate()
    fun trackImageReviewCancel()
    fun trackRetry(passedStatus: Boolean)
    fun trackHelmetDetection(isHelmetDetected: Boolean)
    fun trackLivenessResult(isSuccess: Boolean)
}
