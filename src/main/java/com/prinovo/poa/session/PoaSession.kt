/*
 * Specializes the smart-document capture session for POA: it supplies POA frame and result
 * objects, tags logs with the POA category and lengthens the frame timeout by a fixed replay
 * delay. The base session drives the flow and calls these overrides, while start and the frame
 * accept and reject hooks only delegate. After the base class fills each frame, fillFrameData
 * rewrites its id status, and checkFrameFitsPreview then admits a frame only when that status is
 * 1.
 */
package com.prinovo.poa.session

import android.content.Context
import android.util.Size
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.prinovo.poa.PoaFeatureSessionFrame
import com.prinovo.poa.PoaResult
import com.prinovo.poa.events.PoaTracker
import com.prinovo.sdk.commons.TrackedEvent
import com.prinovo.sdk.logging.Environment
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.ExtendedSessionError
import com.prinovo.sdk.protocol.FeatureResultListener
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame
import com.prinovo.smartDocument.SmartDocumentResult
import com.prinovo.smartDocument.state.SmartDocumentSession
import org.json.JSONException
import org.json.JSONObject

/**
 * Session wrapper for the POA SDK.
 * Extends the SmartDocumentSession with additional POA-specific session handling logic.
 */
class PoaSession(context: Context, lifecycleOwner: LifecycleOwner) :
    SmartDocumentSession(context, lifecycleOwner) {

    override fun start(json: JSONObject?, listener: FeatureResultListener?, container: ViewGroup?) {
        super.start(json, listener, container)
    }

    override fun onFrameAccepted(frame: Au10Update) {
        super.onFrameAccepted(frame)
    }

    override fun onFrameRejected(frame: Au10Update) {
        super.onFrameRejected(frame)
    }

    override fun createResult(update: Au10Update): SmartDocumentResult {
        return PoaResult(update)
    }

    override fun getEventType(): Environment.LogCategory {
        return Environment.LogCategory.POA
    }

    override fun getReplayDelay(): Long {
        return delayMs
    }

    /**
     * Adds the 1500 ms replay delay on top of the base timeout, so a base of 5000 ms gives 6500
     * ms.
     */
    override fun getFrameTimeout(): Long {
        return super.getFrameTimeout() + getReplayDelay()
    }

    /**
     * Completes the local part of the flow.
     */
    fun releaseLocalAnalysis() {
        // The cancel event is logged before the session finishes.
        PoaTracker.onCancel()
        // isAutoFinish is false: the session finishes as a manual capture.
        finishSession(false)
    }

    override fun onSessionError(trackedEvent: TrackedEvent) {
        // Only the tracked event's name is carried into the error that goes out as the failure.
        dispatchFailure(ExtendedSessionError(trackedEvent.name))
    }

    @Throws(JSONException::class)
    override fun fillFrameData(
        frame: SmartDocumentFeatureSessionFrame,
        side: String,
        imageWidth: Float,
        fxHeight: Float,
        cropRect: android.graphics.Rect?,
        offsetHorz: Float,
        offsetVert: Float
    ) {
        var cropRect = cropRect
        // A missing or zero-area crop falls back to the whole bitmap, so the base fill never
        // receives a null rectangle.
        if (cropRect == null || cropRect.isEmpty()) {
            cropRect = android.graphics.Rect(0, 0, frame.bitmap.width, frame.bitmap.height)
        }
        super.fillFrameData(frame, side, imageWidth, fxHeight, cropRect, offsetHorz, offsetVert)
        // The two checks run in this order so each frame moves at most one step: a status of 1
        // becomes 2 and stays there, while a 3 becomes 1 without being turned into 2 in the same
        // call.
        if (frame.getIdStatus() == 1) {
            frame.setIdStatus(2)
        }

        if (frame.getIdStatus() == 3) {
            // Move status-3 frames back to status 1
            frame.setIdStatus(1)
        }
    }

    override fun checkFrameFitsPreview(
        frame: SmartDocumentFeatureSessionFrame,
        previewSize: Size
    ): Boolean {
        // The preview size is not used and only the id status decides, so with fillFrameData's
        // remapping a frame whose status was 3 after the base fill passes and one that was at 1
        // does not.
        return frame.getIdStatus() == 1
    }

    override fun createFrame(update: Au10Update): SmartDocumentFeatureSessionFrame {
        return PoaFeatureSessionFrame(update)
    }

    override fun createFinalResult(finalUpdate: Au10Update, isLocalResultCheck: Boolean): SmartDocumentResult {
        return PoaResult(finalUpdate, isLocalResultCheck)
    }

    companion object {
        const val delayMs = 1500L
    }
}
