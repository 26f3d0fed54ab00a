/*
 * Turns each callback of the POA flow into a PoaEvent and passes it to EventReporter, stamping it
 * with the current session id and the wall-clock time. All callbacks share four fields in this
 * singleton: the subsession id, the UI flag, the attempt count and a started flag. Intro-page
 * callbacks send a null attempt and always mark the event as UI. Capture and review callbacks send
 * the attempt and, in most cases, the uiMode flag. onUiEnabled has to run first for later events
 * to carry a subsession id and a true uiMode, and onSessionChanged resets the attempt count.
 */
package com.prinovo.poa.events

import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.metrics.EventReporter
import com.prinovo.sdk.metrics.SessionTracked
import java.util.UUID

object PoaTracker : SessionTracked(), PoaListener {

    private const val PRODUCT = "POA"

    /**
     * Empty until onUiEnabled generates one; events reported before that carry an empty subsession
     * id.
     */
    private var subsessionId = ""
    /**
     * Set only by onUiEnabled and never cleared here, so once true it stays true for every later
     * uiMode-based event.
     */
    private var uiMode = false
    /**
     * Starts at 1. onRetryAttempt raises it after reporting, and onSessionChanged puts it back to
     * 1.
     */
    private var attempt = 1
    /**
     * Guards onStart: it is true after a reported session start. onClickStart and every capture or
     * review callback clear it, but onPageLoaded2 and onClickCancel do not.
     */
    private var started = false

    /**
     * Only the attempt count resets here; subsessionId, uiMode and started keep their values
     * across a session change.
     */
    override fun onSessionChanged() {
        attempt = 1
    }

    /**
     * Reports PAGE_LOADED for the intro page and, unlike onClickStart, leaves started untouched.
     */
    override fun onPageLoaded2() {
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.INTRO_PAGE.label,
                action = PoaAction.PAGE_LOADED.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true,
                attempt = null
            ))
    }

    override fun onClickStart() {
        // Clearing started here lets the next onStart report a fresh SESSION_START.
        started = false
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.INTRO_PAGE.label,
                action = PoaAction.CLICK_START.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true,
                attempt = null
            ))
    }

    /**
     * Leaves started unchanged, so a session start that was already reported still blocks a
     * repeated onStart.
     */
    override fun onClickCancel() {
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.INTRO_PAGE.label,
                action = PoaAction.CLICK_CANCEL.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true,
                attempt = null
            ))
    }

    override fun onUiEnabled() {
        // Sets the flag and a new subsession id together. Events reported earlier keep an empty
        // subsession id, and a false isUi where they use uiMode.
        uiMode = true
        startSubsession()
    }

    override fun onStart() {
        // A repeated onStart with no clearing callback in between is dropped, so one start yields
        // one SESSION_START event.
        if (started) return
        started = true
        // Runs before Au10xCore.getSessionId is read below, so the event uses the id as it stands
        // after this call.
        updateSessionId()
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.POA.label,
                action = PoaAction.SESSION_START.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = uiMode,
                attempt = attempt
            ))
    }

    override fun onCancel() {
        started = false
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.POA.label,
                action = PoaAction.MANUAL_CAPTURE.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = uiMode,
                attempt = attempt
            ))
    }

    /**
     * Unlike most capture callbacks, this one sets isUi to true whatever uiMode holds, and reports
     * USER_CANCEL on the POA screen.
     */
    override fun onApprove() {
        started = false
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.POA.label,
                action = PoaAction.USER_CANCEL.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true,
                attempt = attempt
            ))
    }

    /**
     * Reports UPLOAD on the POA screen and clears started, but leaves attempt alone; only
     * onRetryAttempt changes it.
     */
    override fun onRetry() {
        started = false
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.POA.label,
                action = PoaAction.UPLOAD.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = uiMode,
                attempt = attempt
            ))
    }

    /**
     * Reports CAMERA_TIMEOUT under the ERROR screen, the only callback here that uses that screen.
     */
    override fun onUpload() {
        started = false
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.ERROR.label,
                action = PoaAction.CAMERA_TIMEOUT.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = uiMode,
                attempt = attempt
            ))
    }

    /**
     * Reports REFRESH on the POA screen and, like the other capture callbacks, lets the next
     * onStart report again.
     */
    override fun onCapture() {
        started = false
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.POA.label,
                action = PoaAction.REFRESH.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = uiMode,
                attempt = attempt
            ))
    }

    /**
     * Reports RETRY on the image review screen with the attempt number from before it is raised.
     */
    fun onRetryAttempt() {
        started = false
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.POA_IMAGE_REVIEW.label,
                action = PoaAction.RETRY.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = uiMode,
                attempt = attempt
            ))
        // Incrementing after the report means the retry event carries the old count. With attempt
        // 1, the RETRY event says 1, and every later event says 2 until another retry or a session
        // change.
        attempt += 1
    }

    override fun onApprove2() {
        started = false
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.POA_IMAGE_REVIEW.label,
                action = PoaAction.APPROVE.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = uiMode,
                attempt = attempt
            ))
    }

    /**
     * Like onApprove, this sends isUi true whatever uiMode holds.
     */
    override fun onUserCancelImageReview() {
        started = false
        EventReporter.getInstance().report(
            PoaEvent(
                sessionId = Au10xCore.getSessionId(),
                feature = PRODUCT,
                category = PoaScreen.POA_IMAGE_REVIEW.label,
                action = PoaAction.USER_CANCEL.value,
                subsessionId = subsessionId,
                timeStamp = System.currentTimeMillis(),
                isUi = true,
                attempt = attempt
            ))
    }

    /**
     * Called from onUiEnabled; each call replaces the id, so later events of the same flow group
     * under the new value.
     */
    override fun startSubsession() {
        subsessionId = UUID.randomUUID().toString()
    }
}
