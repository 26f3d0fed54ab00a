/*
 * Runs a face liveness capture screen on an Au10Fragment. It adds a circle indicator over the
 * camera, can show an animated intro, checks feature requirements, starts a core capture session
 * and shows the captured frame for review. onDetach is the central step: it reads autoStart and
 * showIntro to choose between checking requirements, showing the intro and starting the session,
 * and the permission and intro handlers change those flags and call it again. onReady chooses the
 * next action, which is to capture a still, validate or return a reviewed image, or retry after an
 * error or timeout. The session callbacks and these methods share state through flags and the
 * stored sessionResult.
 */
package com.prinovo.faceliveness.ui

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.prinovo.faceliveness.FaceLivenessFeatureManager
import com.prinovo.faceliveness.FaceLivenessResult
import com.prinovo.faceliveness.FaceLivenessUpdate
import com.prinovo.faceliveness.LivenessCallback
import com.prinovo.faceliveness.LivenessSessionBase
import com.prinovo.faceliveness.telemetry.PflTelemetry
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.protocol.SessionResultCode
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.FeaturePresenter
import com.prinovo.sdk.ui.StatusIconView
import com.prinovo.sdk.ui.StatusIndicatorView

/**
 * Both constructor arguments are nullable in the signature but are asserted non-null when passed
 * to FeaturePresenter.
 */
open class PFLPresenter(
    manager: FeatureManager?,
    fragment: Au10Fragment?
) : FeaturePresenter(manager!!, fragment!!) {

    /**
     * Set by addCircleView during initialize and set back to null by onStart. onSessionUpdate
     * ignores updates while it is null.
     */
    protected var circleView: StatusIndicatorView? = null
    /**
     * Stored by the session result callback and cleared by onPause when a review is discarded.
     * runLivenessValidation and showRetriesExhausted read it.
     */
    protected var sessionResult: FeatureSessionResult? = null
    /**
     * True from captureStillImage until the session reports a result or an error. While it is true
     * and there is no error or timeout, onReady returns without acting.
     */
    protected var capturing = false
    /**
     * Set in onAttach only when no review image is visible, so onCapture restarts a capture in
     * progress but leaves a review screen alone.
     */
    protected var resumePending = false
    /**
     * Set by showError. The next onReady then takes the retry path instead of capturing.
     */
    protected var errorState = false
    protected var showIntro = false
    protected var offlineMode = false
    /**
     * While true, onDetach runs checkRequirements instead of starting the session. It becomes
     * false once requirements are reported fulfilled, and onAttach sets it back to true.
     */
    protected var autoStart = true
    /**
     * Kept so that onAttach can dismiss a dialog that is still on screen.
     */
    private var permissionDialog: PermissionDialog? = null
    /**
     * The handler and runnable are kept so that onAttach can cancel an intro animation that has
     * not started yet.
     */
    private var handler: Handler? = null
    private var animationRunnable: Runnable? = null

    /**
     * initialize is open and runs from the constructor, so a subclass override runs before the
     * subclass's own property initializers.
     */
    init {
        PflTelemetry.markPassed()
        initialize()
    }

    /**
     * With showPrimary, the status icon is shown: disabled and unclickable when recording is
     * enabled, otherwise in the capture state. Without showPrimary it is hidden.
     */
    private fun updateCaptureButton() {
        if (fragment.showPrimary) {
            fragment.setStatusVisible(true)
            if ((featureManager as LivenessSessionBase).isRecordingEnabled) {
                fragment.statusView.setState(StatusIconView.IconState.DISABLED)
                fragment.statusView.setEnabled(false)
            } else {
                fragment.statusView.setState(StatusIconView.IconState.CAPTURE)
            }
        } else {
            fragment.setStatusVisible(false)
        }
    }

    private fun showIntroScreen() {
        fragment.customLayout.visibility = View.VISIBLE
        fragment.titleView.setText(R.string.au10_pfl_title)
        fragment.setLivenessButtonVisible(false)

        // The layout is inflated without attaching, so customLayout's layout params apply, and is
        // then added explicitly.
        val introLayout = fragment.layoutInflater
            .inflate(R.layout.au10_ui_intro, fragment.customLayout, false)
        introLayout.findViewById<View>(R.id.introLayout)
            .setBackgroundColor(Au10Theme.backgroundColor)
        fragment.customLayout.addView(introLayout)

        val infoTextView = introLayout.findViewById<View>(R.id.info) as TextView
        infoTextView.setTextColor(Au10Theme.infoColor)

        val startButton = introLayout.findViewById<Button>(R.id.startButton)
        startButton.background =
            ResourcesCompat.getDrawable(
                fragment.resources,
                Au10Theme.fullButtonBackground,
                null
            )
        startButton.backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)
        startButton.setTextColor(Au10Theme.buttonTextColor)
        startButton.setText(R.string.au10_onboarding_button)
        // onIntroStartClicked clears showIntro and calls onDetach again, which then goes past the
        // intro branch.
        startButton.setOnClickListener { onIntroStartClicked(this, it) }

        val imageView = introLayout.findViewById<View>(R.id.image) as ImageView
        val startAnimation = IntroAnimationDrawable(introLayout.context)
        imageView.setImageDrawable(startAnimation)

        // The intro animation starts after a short delay
        handler = Handler()
        // With ANIMATION_DELAY_MS at 1000, the drawable starts about one second after the intro
        // appears, unless onAttach removes the callback first.
        animationRunnable = Runnable { startIntroAnimation(startAnimation) }
        handler!!.postDelayed(animationRunnable!!, ANIMATION_DELAY_MS)
    }

    /**
     * The circle fills the camera overlay. The local variable shadows the field and is then stored
     * into it.
     */
    private fun addCircleView() {
        val circleView = PFLCircleView(fragment.context, null)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        circleView.layoutParams = layoutParams
        this.circleView = circleView
        fragment.cameraOverlay.addView(this.circleView)
    }

    /**
     * Clearing customLayout removes any intro or permission-denied content, so calling this is how
     * the screen leaves those views.
     */
    private fun showCircleView() {
        circleView!!.visibility = View.VISIBLE
        circleView!!.state = StatusIndicatorView.IndicatorState.PENDING
        fragment.customLayout.visibility = View.GONE
        fragment.customLayout.removeAllViewsInLayout()
    }

    /**
     * Marks the stored result as failed, attaches the error and hands it to the caller; with no
     * stored result (a timeout before any capture) an empty one is failed instead.
     */
    private fun showRetriesExhausted() {
        val result = sessionResult ?: FaceLivenessResult()
        result.sessionResultCode = SessionResultCode.SESSION_RESULT_CODE_FAILURE
        result.addToSessionData(
            "Cannot start session",
            FeatureSessionError(fragment.getString(R.string.au10_pfl_failed_all_retries))
        )

        val msg = fragment.getString(R.string.au10_pfl_failed_all_retries)
        fragment.showMessage(msg, 0)
        fragment.setProgressVisible(false)
        fragment.setStatusVisible(false)
        fragment.setSecondaryButtonsVisible(false)

        // The result is dispatched before onStart clears circleView and the handler fields.
        callbackStore.dispatchResult(featureManager, result)
        onStart()
    }

    /**
     * Called from onReady while the review image is shown. Online, progress starts and the stored
     * result is sent to validateLiveness. Each callback first checks fragment.isAdded, so one that
     * arrives after the fragment is gone changes no views.
     */
    private fun runLivenessValidation() {
        if (offlineMode) {
            // Offline or selfie-only: the captured result is returned without server validation
            callbackStore.dispatchResult(featureManager, sessionResult!!)
            onStart()
        } else {
            startProgress()
            (featureManager as FaceLivenessFeatureManager).validateLiveness(
                sessionResult as FaceLivenessResult?,
                object : LivenessCallback {
                    override fun onError(error: FeatureSessionError) {
                        // An error whose severity is "Warning" leaves the screen as it is. Any
                        // other error stops progress and shows the message mapped from its code,
                        // and showError sets errorState so the next onReady retries.
                        if (fragment.isAdded && error.severity != "Warning") {
                            stopProgress()
                            showError(fragment.getString(PflStatusMapper.getMessageResId(error.errorCode)))
                        }
                    }

                    // A failed check shows a try-again error, which arms the retry path, and also
                    // reports the failure to the caller.
                    override fun onFail(result: FaceLivenessResult) {
                        if (!fragment.isAdded) return
                        stopProgress()
                        showError(fragment.getString(R.string.au10_pfl_liveness_not_detected_try_again))
                        callbackStore.dispatchFail(featureManager, result)
                    }

                    // On success the circle shows COMPLETED, the result goes to the caller and
                    // onStart releases the view references.
                    override fun onSuccess(result: FaceLivenessResult) {
                        if (!fragment.isAdded) return
                        stopProgress()
                        circleView?.state = StatusIndicatorView.IndicatorState.COMPLETED
                        callbackStore.dispatchResult(featureManager, result)
                        onStart()
                    }
                }
            )
        }
    }

    /**
     * Exactly one cancel event is recorded, checked in order. A visible review counts as an image
     * review cancel even when showIntro is set, then the intro is checked, otherwise it is a user
     * cancel.
     */
    private fun stopTracking() {
        when {
            isActionVisible() -> PflTelemetry.trackImageReviewCancel()
            showIntro -> PflTelemetry.trackIntroCancelled()
            else -> PflTelemetry.trackUserCancel()
        }
    }

    override fun onActivityResult(requestCode: Int, data: Intent?) { /* no-op */ }

    override fun onProgress(progress: Int) {
        circleView!!.setFailColor(progress)
    }

    override fun onStep(step: Int) {
        circleView!!.setSuccessColor(step)
    }

    /**
     * Removes the pending intro animation and calls stopSession2. It also resets autoStart so the
     * next onDetach checks requirements again, and dismisses an open permission dialog.
     */
    override fun onAttach() {
        if (handler != null && animationRunnable != null) {
            handler!!.removeCallbacks(animationRunnable!!)
        }
        resumePending = !isActionVisible()
        stopSession2()
        autoStart = true
        if (permissionDialog != null && permissionDialog!!.isShowing()) {
            permissionDialog!!.dismiss()
            permissionDialog = null
        }
    }

    /**
     * Example flow: with autoStart true it checks requirements, and a granted result sets
     * autoStart false and calls this again. That second call shows the intro if showIntro is set,
     * and the intro's start button clears showIntro and calls this a third time to start the
     * session.
     */
    override fun onDetach() {
        if (autoStart) {
            checkRequirements()
        } else if (showIntro) {
            showIntroScreen()
        } else {
            updateCaptureButton()
            showCircleView()
            Au10xCore.getInstance(fragment.context).startSession(
                featureManager,
                fragment.cameraView,
                object : SessionCallback {
                    // capturing is cleared before the isAdded check, so a detached fragment never
                    // leaves onReady blocked, and the error is forwarded to this presenter's
                    // onSessionError.
                    override fun onSessionError(error: FeatureSessionError) {
                        capturing = false
                        if (!fragment.isAdded) return
                        this@PFLPresenter.onSessionError(error)
                    }

                    // The result is stored and capturing cleared before the isAdded check. The
                    // review screen is shown only while the fragment is attached.
                    override fun onSessionResult(result: FeatureSessionResult) {
                        stopProgress()
                        stopSession2()
                        sessionResult = result
                        capturing = false
                        if (!fragment.isAdded) return
                        this@PFLPresenter.onSessionResult(fragment, result)
                    }

                    // Returns before logging once onStart has cleared circleView. Every update is
                    // cast to FaceLivenessUpdate and passed with the circle to PflStatusMapper.
                    override fun onSessionUpdate(update: Au10Update) {
                        if (circleView == null) return
                        val faceLivenessUpdate = update as FaceLivenessUpdate
                        ErrorLogger.log("PFLPresenter onSessionUpdate - ${FaceLivenessUpdate.getUpdateName(faceLivenessUpdate.statusCode)}")
                        if (!fragment.isAdded) return
                        PflStatusMapper.handleUpdate(faceLivenessUpdate, fragment, circleView)
                    }
                }
            )
        }
    }

    /**
     * Acts only while a review image is shown. It records a retry, discards the stored result,
     * restarts through onDetach and clears the preview back to the capture layout.
     */
    override fun onPause() {
        if (isActionVisible()) {
            PflTelemetry.trackRetry(false)
            sessionResult = null
            onDetach()
            fragment.previewImage.visibility = View.INVISIBLE
            fragment.previewImage.setImageBitmap(null)
            resetCaptureUi()
        }
    }

    /**
     * With no host activity the check is never requested. Otherwise the manager's answer goes to
     * onPermissionResult.
     */
    protected fun checkRequirements() {
        showCircleView()
        fragment.activity?.let {
            (featureManager as FaceLivenessFeatureManager)
                .verifyFeatureRequirementsFulfilled(it) { fulfilled ->
                    onPermissionResult(this, fulfilled)
                }
        }
    }

    /**
     * Called after a result is dispatched. Because handler becomes null, later onAttach calls skip
     * removing callbacks.
     */
    override fun onStart() {
        circleView = null
        animationRunnable = null
        handler = null
    }

    /**
     * The cancel telemetry is recorded after super.start.
     */
    override fun start() {
        super.start()
        stopTracking()
    }

    /**
     * The session is restarted only when a capture was in progress at onAttach and the session has
     * not timed out.
     */
    override fun onCapture() {
        if (resumePending && !isSessionTimedOut()) {
            onDetach()
        }
    }

    /**
     * The circle is added before resetCaptureUi so that it can be set to PENDING. offlineMode is
     * set last, from selfie-only or the core being offline.
     */
    open fun initialize() {
        fragment.titleView.setText(R.string.au10_pfl_title)
        addCircleView()
        resetCaptureUi()

        showIntro = (featureManager as FaceLivenessFeatureManager).isShowIntroScreen
        if (showIntro) {
            showIntroScreen()
            PflTelemetry.trackIntroPageLoaded()
        }
        offlineMode = (featureManager as FaceLivenessFeatureManager).isSelfieOnly || Au10xCore.isOffline()
    }

    /**
     * Returns the screen to its capture state and calls clearSession. onPause and the retry path
     * in onReady use it after a review or an error.
     */
    protected open fun resetCaptureUi() {
        fragment.progressBar.visibility = View.INVISIBLE
        fragment.previewImage.visibility = View.INVISIBLE
        fragment.previewImage.setImageBitmap(null)
        fragment.setSecondaryButtonsVisible(false)
        fragment.setErrorBackgroundVisible(false)
        circleView?.state = StatusIndicatorView.IndicatorState.PENDING
        fragment.showMessage(
            fragment.getString(R.string.au10_pfl_position_face_in_center),
            0
        )
        fragment.setStatusVisible(fragment.showPrimary)
        fragment.clearSession()
    }

    /**
     * Shows the denied screen inside customLayout. Its button calls onDetach with autoStart still
     * true, so requirements are checked again, and showCircleView removes this layout.
     */
    protected open fun showPermissionDenied() {
        circleView?.visibility = View.GONE
        fragment.statusView.visibility = View.GONE
        fragment.customLayout.visibility = View.VISIBLE

        val layout = fragment.layoutInflater.inflate(
            R.layout.au10_permission_denied_layout,
            fragment.customLayout,
            false
        )
        layout.setBackgroundColor(Au10Theme.backgroundColor)
        fragment.customLayout.addView(layout)

        layout.findViewById<TextView>(R.id.permissionDeniedDescription)
            .setText(R.string.au10_fl_permission_denied_details)
        layout.findViewById<ImageView>(R.id.permissionDeniedImage)
            .setImageResource(R.drawable.au10_camera_blocked)

        val button = layout.findViewById<Button>(R.id.allowPermissionButton)
        button.background = ResourcesCompat.getDrawable(
            fragment.resources,
            Au10Theme.fullButtonBackground,
            null
        )
        button.backgroundTintList = ColorStateList.valueOf(Au10Theme.primaryColor)
        button.setTextColor(Au10Theme.buttonTextColor)
        button.setText(R.string.au10_fl_permission_denied_button)
        button.setOnClickListener { onStartClicked(this, it) }
        layout.findViewById<View>(R.id.uploadFile).visibility = View.GONE
    }

    /**
     * The REFRESH icon and errorState mean the next onReady goes down the retry path.
     */
    protected fun showError(message: String?) {
        circleView!!.state = StatusIndicatorView.IndicatorState.ERROR
        fragment.showMessage(message!!, 0)
        fragment.setProgressVisible(false)
        fragment.statusView.setState(StatusIconView.IconState.REFRESH)
        fragment.setStatusVisible(true)
        errorState = true
    }

    /**
     * Checks run in order. First, a capture in progress with no error or timeout returns. Next, an
     * error or timeout clears the flags and either ends with retries exhausted when canRetry is
     * false or restarts. Then a visible review is validated. Otherwise a still image is captured.
     * For example, after showError with retries left, one press records trackRetry(true), calls
     * onDetach and resets the UI.
     */
    override fun onReady() {
        if (capturing && !errorState && !isSessionTimedOut()) return
        if (errorState || isSessionTimedOut()) {
            capturing = false
            errorState = false
            setSessionTimedOut(false)
            if (!(featureManager as FaceLivenessFeatureManager).canRetry()) {
                showRetriesExhausted()
                return
            }
            PflTelemetry.trackRetry(true)
            onDetach()
            resetCaptureUi()
        } else if (isActionVisible()) {
            runLivenessValidation()
        } else {
            capturing = true
            startProgress()
            Au10xCore.getInstance(fragment.context).captureStillImage()
        }
    }

    /**
     * The preview shows a mirrored copy of the frame. A frame with a quad sets the circle to GOOD
     * with the happy message, while one without a quad shows face-not-detected and leaves the
     * circle unchanged.
     */
    private fun onSessionResult(fragment: Au10Fragment, result: FeatureSessionResult) {
        fragment.recordImage.visibility = View.INVISIBLE
        fragment.timeClock.visibility = View.INVISIBLE
        fragment.dateClock.visibility = View.INVISIBLE
        fragment.previewImage.setImageBitmap(PflStatusMapper.mirrorBitmap(result.frameData))
        fragment.previewImage.visibility = View.VISIBLE
        fragment.onApprove()
        fragment.titleView.setText(R.string.au10_title_image_review)
        if (result.frameData.quad != null) {
            circleView!!.state = StatusIndicatorView.IndicatorState.GOOD
            fragment.showMessage(fragment.getString(R.string.au10_pfl_happy_with_the_results), 0)
        } else {
            fragment.showMessage(fragment.getString(R.string.au10_pfl_face_not_detected), 0)
        }
        fragment.setSecondaryButtonsVisible(true)
        fragment.setStatusVisible(true)
    }

    companion object {
        private const val ANIMATION_DELAY_MS = 1000L

        private fun onPermissionDialogCancel(presenter: PFLPresenter, di: DialogInterface) {
            presenter.showPermissionDenied()
        }

        private fun onIntroStartClicked(presenter: PFLPresenter, view: View) {
            PflTelemetry.trackIntroStartClicked()
            presenter.showIntro = false
            presenter.onDetach()
        }

        private fun onStartClicked(presenter: PFLPresenter, view: View) {
            presenter.onDetach()
        }

        private fun startIntroAnimation(drawable: IntroAnimationDrawable) {
            drawable.start()
        }

        /**
         * When requirements are fulfilled, autoStart is set false so onDetach goes past
         * checkRequirements. When they are not, a dialog with the denied text is shown: cancelling
         * it shows the denied screen, and allowing calls onDetach, which checks requirements again
         * because autoStart is still true.
         */
        private fun onPermissionResult(presenter: PFLPresenter, granted: Boolean) {
            if (granted) {
                presenter.autoStart = false
                presenter.onDetach()
            } else {
                val activity: FragmentActivity = presenter.fragment.requireActivity()
                val dialog = PermissionDialog(
                    activity,
                    true,
                    { di -> onPermissionDialogCancel(presenter, di) },
                    object : PermissionDialog.AllowListener {
                        override fun onAllow() {
                            presenter.onDetach()
                        }
                    }
                )
                // Stored so that onAttach can dismiss the dialog if it is still showing.
                presenter.permissionDialog = dialog
                dialog.show()
            }
        }
    }
}
