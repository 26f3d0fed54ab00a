/*
 * Turns capture-flow callbacks into AnalyticsEvent records and sends them through the
 * EventReporter singleton, each tagged with feature "SDC", the core session id and the current
 * subsession id. Mutable state shared by every callback sets the category and the attempt: the
 * active side, the UI flag, one attempt counter per side and the subsession id. onCaptureStart
 * reports a session start only while sessionStarted is false, and every other reporting callback
 * except onPageLoaded2 and onClickCancel clears that flag. startSubsession (also run by
 * onUiEnabled) and onRetry raise the current side's attempt. onClickStart resets the current
 * side's attempt to 1, and onSessionChanged resets both sides.
 */
package com.prinovo.smartDocument.analytics

import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.metrics.EventReporter
import com.prinovo.sdk.metrics.SessionTracked
import java.util.UUID
import app.format.StringUtils2

/**
 * As a Kotlin object, its flags and counters live for the whole process and carry over between
 * capture flows until the reset callbacks change them.
 */
internal object SdcEventTracker : SessionTracked(), TrackingListener {

    private const val FEATURE_NAME = "SDC"

    // true once the session start event has been sent for the current capture session
    private var sessionStarted: Boolean = false

    /**
     * Picks front or back screen labels and which counter the attempt property reads and writes;
     * only setCaptureEnabled changes it.
     */
    private var isFrontSide: Boolean = true

    /**
     * Starts false and is only ever set to true, by onUiEnabled; some events ignore it and always
     * send isUi = true.
     */
    private var isUiEnabled: Boolean = false

    /**
     * Both counters start at 1 and are reached only through the attempt property, except in
     * onSessionChanged.
     */
    private var backAttemptCount: Int = 1

    private var frontAttemptCount: Int = 1

    /**
     * Stays empty until onCaptureStart or startSubsession assigns a random UUID, so events sent
     * before then carry an empty subsessionId.
     */
    private var subsessionId: String = ""

    // attempt counter of the side currently being captured
    private var attempt: Int
        set(value) {
            // isFrontSide is read on each access, so after a side switch attempt++ changes the new
            // side's counter; e.g. front=2, back=1, switch to back, attempt++ gives back=2 and
            // leaves front at 2.
            if (isFrontSide)
                frontAttemptCount = value
            else
                backAttemptCount = value
        }
        get() {
            return if (isFrontSide) frontAttemptCount else backAttemptCount
        }


    override fun onCaptureStart() {
        // Repeated starts with no reset in between send only one SESSION_START.
        if (sessionStarted) return          // already in a capture session

        sessionStarted = true
        // The first subsession id is created here without incrementing attempt, so the first
        // capture start reports the current attempt.
        if (StringUtils2.isBlank(subsessionId))
            subsessionId = UUID.randomUUID().toString()

        // Runs after the subsession id is settled and before the event is built.
        updateSessionId()

        // The category is chosen from isFrontSide at call time, so setCaptureEnabled must run
        // before the capture starts for the right side to be labelled.
        val category = if (isFrontSide) DocumentScreen.SDC_FRONT.label
        else DocumentScreen.SDC_BACK.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.SESSION_START.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = isUiEnabled,
                attempt = this.attempt
            )
        )
    }

    /**
     * Reports any TrackingEvent label under the side's capture label with "-DocReplay" appended,
     * so a front-side event gets the category "<front label>-DocReplay".
     */
    override fun onEvent(event: TrackingEvent) {

        sessionStarted = false

        val category = "${if (isFrontSide) DocumentScreen.SDC_FRONT.label
        else DocumentScreen.SDC_BACK.label}-DocReplay"
        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = event.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = isUiEnabled, attempt = this.attempt
            )
        )
    }

    override fun onSessionChanged() {
        // Only the counters are reset; subsessionId, isFrontSide, isUiEnabled and sessionStarted
        // keep their values.
        backAttemptCount = 1
        frontAttemptCount = 1
    }

    override fun setCaptureEnabled(enabled: Boolean) {

        // The flag is stored as the side selector: true means front and false means back, and
        // every later category and attempt follows it.
        this.isFrontSide = enabled

    }

    override fun onClickStart() {

        sessionStarted = false

        val category = if (isFrontSide) DocumentScreen.INTRO_PAGE_FRONT.label
        else DocumentScreen.INTRO_PAGE_BACK.label

        // This intro-page click always reports isUi true and no attempt, whatever isUiEnabled
        // holds.
        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.CLICK_START.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true,
                attempt = null
            )
        )

        // Resets only the current side's counter, and only after reporting, so the click event
        // itself never carries an attempt.
        this.attempt = 1

    }

    /**
     * Reports the MANUAL_CAPTURE action under the current side's capture screen label.
     */
    override fun onCaptureComplete() {

        sessionStarted = false

        val category = if (isFrontSide) DocumentScreen.SDC_FRONT.label
        else DocumentScreen.SDC_BACK.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.MANUAL_CAPTURE.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = isUiEnabled, attempt = this.attempt
            )
        )
    }

    /**
     * Reports the AUTO_CAPTURE action under the current side's capture screen label.
     */
    override fun onReview() {

        sessionStarted = false

        val category = if (isFrontSide) DocumentScreen.SDC_FRONT.label
        else DocumentScreen.SDC_BACK.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.AUTO_CAPTURE.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = isUiEnabled, attempt = this.attempt
            )
        )
    }

    /**
     * Reports USER_CANCEL on the capture screen and always marks it as UI.
     */
    override fun onDocumentReplay() {

        sessionStarted = false

        val category = if (isFrontSide) DocumentScreen.SDC_FRONT.label
        else DocumentScreen.SDC_BACK.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.USER_CANCEL.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true, attempt = this.attempt
            )
        )
    }

    /**
     * Reports the UPLOAD action with the current attempt.
     */
    override fun onPageLoaded() {

        sessionStarted = false

        val category = if (isFrontSide) DocumentScreen.SDC_FRONT.label
        else DocumentScreen.SDC_BACK.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.UPLOAD.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = isUiEnabled, attempt = this.attempt
            )
        )

    }

    /**
     * Leaves sessionStarted unchanged, so if a session start was already reported, a later
     * onCaptureStart still returns early.
     */
    override fun onPageLoaded2() {

        val category = if (isFrontSide) DocumentScreen.INTRO_PAGE_FRONT.label
        else DocumentScreen.INTRO_PAGE_BACK.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.PAGE_LOADED.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true, attempt = null
            )
        )

    }


    /**
     * Reports SENT_TO_DOC_REPLAY on the capture screen for the current side.
     */
    override fun onCancel() {

        sessionStarted = false

        val category = if (isFrontSide) DocumentScreen.SDC_FRONT.label
        else DocumentScreen.SDC_BACK.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.SENT_TO_DOC_REPLAY.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = isUiEnabled, attempt = this.attempt
            )
        )
    }

    /**
     * Like onClickStart, this always reports isUi true and no attempt, but it neither clears
     * sessionStarted nor touches the counter.
     */
    override fun onClickCancel() {

        val category = if (isFrontSide) DocumentScreen.INTRO_PAGE_FRONT.label
        else DocumentScreen.INTRO_PAGE_BACK.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.CLICK_CANCEL.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true, attempt = null
            )
        )

    }

    /**
     * Retry and approve events use the image-review labels rather than the capture-screen labels.
     */
    override fun onRetry() {

        sessionStarted = false

        val category = if (isFrontSide)
            DocumentScreen.SDC_FRONT_IMAGE_REVIEW.label
        else DocumentScreen.SDC_BACK_IMAGE_REVIEW.label

        val event = AnalyticsEvent(
            sessionId = Au10xCore.getSessionId(),
            feature = FEATURE_NAME,
            category = category,
            action = TrackingEvent.RETRY.label,
            subsessionId = subsessionId,
            timeStamp = System.currentTimeMillis(),
            isUi = isUiEnabled, attempt = this.attempt
        )
        EventReporter.getInstance().report(event)

        // Raised after reporting, so the RETRY event carries the attempt being given up; e.g.
        // attempt 1 reports 1, and the next capture start reports 2.
        this.attempt++
    }

    /**
     * Reports APPROVE on the image-review screen with the attempt unchanged.
     */
    override fun onApprove2() {

        sessionStarted = false

        val category = if (isFrontSide)
            DocumentScreen.SDC_FRONT_IMAGE_REVIEW.label
        else
            DocumentScreen.SDC_BACK_IMAGE_REVIEW.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.APPROVE.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = isUiEnabled, attempt = this.attempt
            )
        )
    }

    /**
     * Image-review cancel always reports isUi true, whatever isUiEnabled holds.
     */
    override fun onUserCancelImageReview() {

        sessionStarted = false

        val category = if (isFrontSide)
            DocumentScreen.SDC_FRONT_IMAGE_REVIEW.label
        else
            DocumentScreen.SDC_BACK_IMAGE_REVIEW.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.USER_CANCEL.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true, attempt = this.attempt
            )
        )

    }

    /**
     * Reports CAMERA_TIMEOUT under the ERROR category for either side, with the current attempt.
     */
    override fun onApprove() {

        sessionStarted = false

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = DocumentScreen.ERROR.label,
                action = TrackingEvent.CAMERA_TIMEOUT.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = isUiEnabled, attempt = this.attempt
            )
        )

    }

    /**
     * Reports REFRESH on the capture screen without changing the attempt or the subsession.
     */
    override fun onRefreshRequested() {

        sessionStarted = false

        val category = if(isFrontSide)
            DocumentScreen.SDC_FRONT.label
        else
            DocumentScreen.SDC_BACK.label

        EventReporter.getInstance().report(
            AnalyticsEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = FEATURE_NAME,
                category = category,
                action = TrackingEvent.REFRESH.label,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = isUiEnabled, attempt = this.attempt
            )
        )

    }

    /**
     * Sets the UI flag for good and opens a new subsession, which also raises the current side's
     * attempt.
     */
    override fun onUiEnabled() {

        isUiEnabled = true
        startSubsession()

    }

    override fun startSubsession() {

        // Each call replaces the id, so events sent after it are grouped under the new subsession,
        // and onCaptureStart's blank check will not replace it again.
        subsessionId = UUID.randomUUID().toString()
        // E.g. with attempt 1, one call makes it 2, so a following onCaptureStart reports attempt
        // 2 with the new id.
        attempt++

    }
}
