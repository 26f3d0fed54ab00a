package com.prinovo.backend

import com.prinovo.backend.flow.FlowListener
import com.prinovo.backend.flow.FlowType
import com.prinovo.backend.flow.TelemetryEvent
import com.prinovo.backend.flow.UploadStep
import com.prinovo.sdk.commons.SdkSessionHelper
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.metrics.BackEndLogger
import com.prinovo.sdk.metrics.EventReporter

/**
 * Reports backend ("BE") upload steps and their responses as [TelemetryEvent]s.
 */
object BackendUploader: FlowListener {

    /**
     * Reports the SDC front or back upload step of the IDV flow.
     */
    override fun onProcessingChanged(processing: Boolean) {
        // The Boolean only selects the side: true reports the front upload, false the back.
        val step = if (processing) UploadStep.UPLOAD_SDC_FRONT.label else UploadStep.UPLOAD_SDC_BACK.label
        EventReporter.getInstance().report(
            TelemetryEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = "BE",
                category = FlowType.IDV_FLOW.label,
                action = step,
                responseCode = null,
                timeStamp = System.currentTimeMillis(),
                isMediaService = SdkSessionHelper.hasScope("media"),
                attempt = BackEndLogger.attemptCount
            )
        )
    }

    /**
     * Reports the response of the SDC front or back upload of the IDV flow.
     */
    override fun  onProcessingChangedWithCode(processing: Boolean, code: Int) {
        // Same mapping as the request step: true is the front response, false the back response.
        val step = if (processing) UploadStep.UPLOAD_SDC_FRONT_RESPONSE.label else UploadStep.UPLOAD_SDC_BACK_RESPONSE.label
        val event = TelemetryEvent(
            sessionId = Au10xCore.getSessionId(),
            feature = "BE",
            category = FlowType.IDV_FLOW.label,
            action = step,
            responseCode = code,
            timeStamp = System.currentTimeMillis(),
            isMediaService = SdkSessionHelper.hasScope("media"),
            attempt = BackEndLogger.attemptCount
        )
        // The event is built before trackAttempt runs, so it carries the attempt count in effect
        // before this response; the updated count only shows on the next event.
        trackAttempt(code)

        EventReporter.getInstance().report(event)
    }

    // Intentionally does nothing.
    fun placeholderForStatus(code: Int)  {
    }

    // Intentionally does nothing.
    fun placeholder() { }

    /**
     * Reports the POA upload step for the given flow.
     */
    override fun onFlowFailed(flowType: FlowType) {
        // hasVideo is always true here rather than read from the "media" scope, so this event
        // reports video whatever scope the session has.
        EventReporter.getInstance().report(
            TelemetryEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = "BE",
                category = flowType.label,
                action = UploadStep.UPLOAD_POA.label,
                responseCode = null,
                timeStamp = System.currentTimeMillis(),
                isMediaService = true,
                attempt = BackEndLogger.attemptCount
            )
        )
    }

    /**
     * Reports the process step for the given flow.
     */
    override fun onFlowCancelled(flowType: FlowType) {
        EventReporter.getInstance().report(
            TelemetryEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = "BE",
                category = flowType.label,
                action = UploadStep.PROCESS.label,
                responseCode = null,
                timeStamp = System.currentTimeMillis(),
                isMediaService = SdkSessionHelper.hasScope("media"),
                attempt = BackEndLogger.attemptCount
            )
        )
    }

    /**
     * Reports the response of the POA upload for the given flow.
     */
    override fun  onFlowFailedWithCode(flowType: FlowType, code: Int) {
        val event = TelemetryEvent(
            sessionId = Au10xCore.getSessionId(),
            feature = "BE",
            category = flowType.label,
            action = UploadStep.UPLOAD_POA_RESPONSE.label,
            responseCode = code,
            timeStamp = System.currentTimeMillis(),
            isMediaService = true,
            attempt = BackEndLogger.attemptCount
        )
        // The attempt count is shared by every flow that calls trackAttempt, so a failure here
        // raises the count seen by the next event of any flow.
        trackAttempt(code)

        EventReporter.getInstance().report(event)
    }

    /**
     * Reports the response of the process step for the given flow.
     */
    override fun  onFlowCancelledWithCode(flowType: FlowType, code: Int) {
        // The event is built before trackAttempt runs, so responseCode and attemptCount describe
        // the same attempt.
        val event = TelemetryEvent(
            sessionId = Au10xCore.getSessionId(),
            feature = "BE",
            category = flowType.label,
            action = UploadStep.RESPONSE.label,
            responseCode = code,
            timeStamp = System.currentTimeMillis(),
            isMediaService = SdkSessionHelper.hasScope("media"),
            attempt = BackEndLogger.attemptCount
        )
        trackAttempt(code)

        EventReporter.getInstance().report(event)
    }
    /**
     * Reports the PFL video upload step for the given flow.
     */
    override fun onFlowCompleted(flowType: FlowType) {
        // hasVideo is fixed to true for the PFL video step.
        EventReporter.getInstance().report(
            TelemetryEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = "BE",
                category = flowType.label,
                action = UploadStep.UPLOAD_PFL_VIDEO.label,
                responseCode = null,
                timeStamp = System.currentTimeMillis(),
                isMediaService = true,
                attempt = BackEndLogger.attemptCount
            )
        )
    }

    /**
     * Reports the response of the PFL video upload for the given flow.
     */
    override fun onFlowCompletedWithCode(flowType: FlowType, code: Int) {
        // Built before trackAttempt, so this event's attemptCount is the count before this
        // response.
        val event = TelemetryEvent(
            sessionId = Au10xCore.getSessionId(),
            feature = "BE",
            category = flowType.label,
            action = UploadStep.UPLOAD_PFL_VIDEO_RESPONSE.label,
            responseCode = code,
            timeStamp = System.currentTimeMillis(),
            isMediaService = true,
            attempt = BackEndLogger.attemptCount
        )
        trackAttempt(code)
        EventReporter.getInstance().report(event)
    }

    // A 2xx response resets the attempt counter to 1, any other code increments it.
    private fun trackAttempt(code: Int) {
        // Only 2xx counts as success: 200 through 299 inclusive reset to 1, while 1xx, 3xx, 4xx,
        // 5xx and non-HTTP codes such as 0 or negatives all add one. Example: counts 1, then 500
        // gives 2, then 404 gives 3, then 201 gives 1 again.
        if (code in  200..299) {
            BackEndLogger.attemptCount = 1
        } else
            BackEndLogger.attemptCount += 1
    }

    /**
     * Reports the NFC DG1 or DG2 upload step.
     */
    fun uploadDg(processing: Boolean) {
        // true selects DG1 and false selects DG2.
        val step = if(processing) UploadStep.UPLOAD_DG1 else UploadStep.UPLOAD_DG2
        EventReporter.getInstance().report(
            TelemetryEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = "BE",
                category = FlowType.NFC.label,
                action = step.label,
                responseCode = null,
                timeStamp = System.currentTimeMillis(),
                isMediaService = true,
                attempt = BackEndLogger.attemptCount
            )
        )
    }

    /**
     * Reports the response of the NFC DG1 or DG2 upload.
     */
    fun  uploadDgResponse(processing: Boolean, code: Int) {
        // Unlike the other response handlers, this one does not call trackAttempt, so DG1 and DG2
        // responses never change the attempt count.
        val step = if(processing) UploadStep.UPLOAD_DG1_RESPONSE else UploadStep.UPLOAD_DG2_RESPONSE
        EventReporter.getInstance().report(
            TelemetryEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = "BE",
                category = FlowType.NFC.label,
                action = step.label,
                responseCode = code,
                timeStamp = System.currentTimeMillis(),
                isMediaService = true,
                attempt = BackEndLogger.attemptCount
            )
        )
    }

    /**
     * Reports the PFL (IDV flow) or FF1 (F2F flow) upload step; other flows get an empty step.
     */
    override fun onFlowStarted(flowType: FlowType) {
        // Flows other than IDV_FLOW and F2F_FLOW still produce an event, with an empty step
        // string, rather than being skipped.
        val step = when(flowType) {
            FlowType.IDV_FLOW -> UploadStep.UPLOAD_PFL.label
            FlowType.F2F_FLOW -> UploadStep.UPLOAD_FF1.label
            else -> ""
        }
        EventReporter.getInstance().report(
            TelemetryEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = "BE",
                category = flowType.label,
                action = step,
                responseCode = null,
                timeStamp = System.currentTimeMillis(),
                isMediaService = SdkSessionHelper.hasScope("media"),
                attempt = BackEndLogger.attemptCount
            )
        )
    }

    /**
     * Reports the response of the PFL (IDV flow) or FF1 (F2F flow) upload; other flows get an empty step.
     */
    override fun onFlowProgress(flowType: FlowType, code: Int) {
        // Other flows get an empty step but still pass their code to trackAttempt, so their
        // responses still reset or advance the shared attempt count.
        val step = when(flowType) {
            FlowType.IDV_FLOW -> UploadStep.UPLOAD_PFL_RESPONSE.label
            FlowType.F2F_FLOW -> UploadStep.UPLOAD_FF1_RESPONSE.label
            else -> ""
        }

        // The event is built before trackAttempt runs, so it records the count in effect when the
        // request was attempted.
        val event = TelemetryEvent(
            sessionId = Au10xCore.getSessionId(),
            feature = "BE",
            category = flowType.label,
            action = step,
            responseCode = code,
            timeStamp = System.currentTimeMillis(),
            isMediaService = true,
            attempt = BackEndLogger.attemptCount
        )
        trackAttempt(code)

        EventReporter.getInstance().report(event)
    }


    /**
     * Reports the FF2 upload step of the F2F flow.
     */
    fun uploadFf2() {
        // FF2 events use FlowType.F2F, whereas onFlowStarted and onFlowProgress match
        // FlowType.F2F_FLOW for FF1.
        EventReporter.getInstance().report(
            TelemetryEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = "BE",
                category = FlowType.F2F.label,
                action = UploadStep.UPLOAD_FF2.label,
                responseCode = null,
                timeStamp = System.currentTimeMillis(),
                isMediaService = true,
                attempt = BackEndLogger.attemptCount
            )
        )
    }

    /**
     * Reports the response of the FF2 upload of the F2F flow.
     */
    fun uploadFf2Response(code: Int) {
        // Like the DG responses, this does not call trackAttempt, so the FF2 response leaves the
        // attempt count unchanged.
        EventReporter.getInstance().report(
            TelemetryEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = "BE",
                category = FlowType.F2F.label,
                action = UploadStep.UPLOAD_FF2_RESPONSE.label,
                responseCode = code,
                timeStamp = System.currentTimeMillis(),
                isMediaService = true,
                attempt = BackEndLogger.attemptCount
            )
        )
    }
}
