/*
 * Drives the helmet capture screen: an intro page, then a camera session whose updates and result
 * are mapped onto the helmet overlay, status icon and messages. initialize creates the overlay and
 * intro; the intro's start button clears showIntro and calls onDetach. Unless autoStart is set,
 * onDetach then shows the overlay, holds back updates for the first three seconds and starts the
 * session. Session callbacks route updates to handleUpdate, results to showResult and errors to
 * onSessionError.
 */
package com.prinovo.faceliveness.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.prinovo.faceliveness.FaceLivenessFeatureManager
import com.prinovo.faceliveness.FaceLivenessUpdate
import com.prinovo.faceliveness.HelmetDetectionFrame
import com.prinovo.faceliveness.HelmetFeatureManager
import com.prinovo.faceliveness.telemetry.PflTelemetry
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.comm.SessionCallback
import com.prinovo.sdk.protocol.Au10Update
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.StatusIconView
import com.prinovo.sdk.ui.StatusIndicatorView.IndicatorState

class HelmetPresenter(
    featureManager: FeatureManager,
    fragment: Au10Fragment,
) : PFLPresenter(featureManager, fragment) {


    /**
     * Main-thread handler used only for the first-frame delay; onStart removes its callbacks,
     * which cancels a pending release while awaitingFirstFrame stays true.
     */
    private val handler2 = Handler(Looper.getMainLooper())
    /**
     * While true, session updates are stored in pendingUpdate instead of being handled; nothing
     * here sets it back to true, so later onDetach calls skip the delay.
     */
    private var awaitingFirstFrame = true
    /**
     * Holds only the newest update during the delay, since each one overwrites the last;
     * showResult clears it so a late release cannot replay an update over a shown result.
     */
    private var pendingUpdate: Au10Update? = null

    /**
     * Creates the helmet overlay and adds it full-size to the camera overlay; called once from
     * initialize.
     */
    private fun updateCaptureButton() {
        circleView = HelmetFrameView(fragment.context, null)
        circleView!!.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
        )
        fragment.cameraOverlay.addView(circleView)
    }

    private fun showIntroScreen() {
        circleView!!.visibility = View.VISIBLE
        circleView!!.state = IndicatorState.PENDING
        fragment.customLayout.visibility = View.GONE
        // Removes the intro views without requesting a layout pass.
        fragment.customLayout.removeAllViewsInLayout()
    }

    /**
     * Builds the intro page: title, start button, image and instruction text; inflateLayout also
     * applies the theme colors.
     */
    private fun addCircleView() {
        fragment.customLayout.visibility = View.VISIBLE
        fragment.titleView.setText(R.string.au10_pfl_title_helmet)
        fragment.setProgressVisible(false)
        val introLayout = inflateLayout(R.layout.au10_ui_intro)
        val startButton = introLayout.findViewById<Button>(R.id.startButton)
        startButton.setText(R.string.au10_onboarding_button)
        startButton.setOnClickListener { view ->
            PflTelemetry.trackIntroStartClicked()
            // Clearing showIntro makes the following onDetach skip the intro branch and start the
            // session.
            showIntro = false
            fragment.titleView.setText(R.string.au10_pfl_title)
            onDetach()
        }
        val introImage = introLayout.findViewById<ImageView>(R.id.image)
        introImage.setImageResource(R.drawable.au10_helmet_intro)
        introLayout.findViewById<TextView>(R.id.info)
            .setText(R.string.au10_helmet_intro_instructions)
        introLayout.findViewById<TextView>(R.id.info).setTextColor(Au10Theme.infoColor)
    }

    /**
     * Records exactly one cancel event: image review if an action is visible, else intro cancel
     * while the intro is shown, else a user cancel.
     */
    private fun showCircleView() {
        if (isActionVisible()) {
            PflTelemetry.trackImageReviewCancel()
        } else
            if (showIntro) {
                PflTelemetry.trackIntroCancelled()
            } else {
                PflTelemetry.trackUserCancel()
            }
    }

    override fun start() {
        showCircleView()
    }

    override fun onStart() {
        handler2.removeCallbacksAndMessages(null)
    }

    override fun onCapture() {
        // Restarts capture only when a resume is pending and the feature session has not finished.
        if (resumePending && !sessionDone) {
            onDetach()
        }
    }

    override fun onDetach() {
        // autoStart takes precedence over the intro; both early branches return before any session
        // starts.
        if (autoStart) {
            checkRequirements()
            return
        }
        if (showIntro) {
            PflTelemetry.trackIntroPageLoaded()
            addCircleView()
            return
        }
        showIntroScreen()

        // Updates arriving during the first delay are held back; only the latest one is applied afterwards.
        if (awaitingFirstFrame) {
            // Clearing first keeps a single release timer even if onDetach runs again within the
            // delay.
            handler2.removeCallbacksAndMessages(null)
            handler2.postDelayed({
                awaitingFirstFrame = false
                pendingUpdate?.let { handleUpdate(it) }
                pendingUpdate = null
            }, FIRST_FRAME_DELAY_MS)
        }
        resetCaptureUi()
        capturing = false
        Au10xCore.getInstance(fragment.context)
            .startSession(featureManager, fragment.cameraView, object : SessionCallback {
                override fun onSessionUpdate(update: Au10Update) {
                    if (awaitingFirstFrame) {
                        pendingUpdate = update
                    } else {
                        handleUpdate(update)
                    }
                }

                override fun onSessionResult(result: FeatureSessionResult) {
                    showResult(result)
                }

                override fun onSessionError(e: FeatureSessionError) {
                    this@HelmetPresenter.onSessionError(e)
                }
            },
            )
    }

    override fun onActivityResult(requestCode: Int, data: Intent?) {

    }

    /**
     * The overlay is created before resetCaptureUi so its state is set to PENDING; the cast
     * expects a FaceLivenessFeatureManager and throws otherwise.
     */
    override fun initialize() {
        updateCaptureButton()
        resetCaptureUi()
        showIntro = true
        addCircleView()
        offlineMode = (featureManager as FaceLivenessFeatureManager).isSelfieOnly
    }

    override fun resetCaptureUi() {
        super.resetCaptureUi()
        fragment.setPrimaryButtonsVisible(false)
        fragment.showMessage(
            fragment.getString(R.string.au10_helmet_instructions),
            0,
        )
        circleView?.state = IndicatorState.PENDING
        fragment.statusView.state = StatusIconView.IconState.CAPTURE
        fragment.statusView.isEnabled = true
        fragment.statusView.visibility = View.VISIBLE
    }

    override fun showPermissionDenied() {
        super.showPermissionDenied()
        circleView!!.visibility = View.GONE
    }

    override fun inflateLayout(layoutId: Int): View {
        val layoutView = super.inflateLayout(layoutId)
        // These lookups have no null check, so every layout passed in must contain introLayout and
        // info.
        layoutView.findViewById<View>(R.id.introLayout)
            .setBackgroundColor(Au10Theme.backgroundColor)
        layoutView.findViewById<TextView>(R.id.info).setTextColor(Au10Theme.infoColor)
        // Only the start button styling is guarded; any exception there is caught and the layout
        // is still returned.
        try {
            if (layoutView.findViewById<Button?>(R.id.startButton) != null) {
                layoutView.findViewById<Button>(R.id.startButton).background =
                    ResourcesCompat.getDrawable(layoutView.resources, Au10Theme.fullButtonBackground, null)
                layoutView.findViewById<Button>(R.id.startButton).background.setTint(
                    Au10Theme.primaryColor,
                )
                layoutView.findViewById<Button>(R.id.startButton).setTextColor(
                    Au10Theme.buttonTextColor,
                )
            }
        } catch (e: Exception) {
        }
        return layoutView
    }

    override fun onReady() {
        // Progress starts only when no action is visible, and before super.onReady runs.
        if (!isActionVisible()) {
            startProgress()
        }
        super.onReady()
    }

    private fun showResult(result: FeatureSessionResult) {
        fragment.statusView.setEnabled(true)
        pendingUpdate = null
        sessionResult = result
        stopSession2()
        stopProgress()
        this.capturing = false
        fragment.apply {
            previewImage.setImageBitmap(PflStatusMapper.mirrorBitmap(result.frameData))
            onApprove()
            previewImage.visibility = View.VISIBLE
            setStatusVisible(true)
            // The missing-face check runs first and returns, so the overlay is not set to GOOD;
            // both casts here expect the helmet feature manager and frame types.
            if ((featureManager as HelmetFeatureManager).shouldDetectFaceOnManualCapture() && (result.frameData.quad == null)) {
                showError(getString(R.string.au10_pfl_face_not_detected))
                return
            }
            // GOOD hides the outline in HelmetFrameView, and only this branch marks the feature
            // session as done.
            if ((result.frameData as HelmetDetectionFrame).isHelmet) {
                circleView!!.state = IndicatorState.GOOD
                fragment.showMessage(
                    getString(R.string.au10_pfl_happy_with_the_results),
                    0,
                )

                setFeatureSessionDone(true)
            } else {
                showError(getString(R.string.au10_helmet_no_helmet_detected))
            }
        }
    }

    private fun handleUpdate(update: Au10Update) {
        // Updates that are not helmet frames are passed to PflStatusMapper as FaceLivenessUpdate.
        if (update !is HelmetDetectionFrame) {
            PflStatusMapper.handleUpdate(update as FaceLivenessUpdate, fragment, circleView)
            return
        }

        // A detected helmet disables the status button; without one it stays available for
        // capture.
        if (update.isHelmet) {
            fragment.statusView.state = StatusIconView.IconState.DISABLED
            fragment.statusView.isEnabled = false
        } else {
            fragment.statusView.state = StatusIconView.IconState.CAPTURE
            fragment.statusView.isEnabled = true
        }
        // Status 200 without a helmet shows an error and skips the mapper; status 200 with a
        // helmet falls through to the else branch and goes to PflStatusMapper.
        if (update.statusCode == 200 && !update.isHelmet) {
            fragment.showMessage(
                fragment.getString(R.string.au10_helmet_no_helmet),
                0,
            )

            circleView!!.state = IndicatorState.ERROR
            return
        }
        // Codes 310 to 313 all show the center-in-frame message with the overlay in ERROR; every
        // other code is left to PflStatusMapper.
        when (update.statusCode) {
            310,
            311,
            312,
            313,
                -> {
                fragment.showMessage(
                    fragment.getString(R.string.au10_pfl_center_in_frame),
                    0,
                )
                circleView?.state = IndicatorState.ERROR
            }

            else -> {
                PflStatusMapper.handleUpdate(update, fragment, circleView)

            }
        }
    }


    /**
     * Progress and step values are passed straight to the overlay's fail and success colors.
     */
    override fun onProgress(progress: Int) {
        circleView?.setFailColor(progress)
    }

    override fun onStep(step: Int) {
        circleView?.setSuccessColor(step)
    }


    companion object {
        /**
         * Delay, in milliseconds, before held session updates are applied.
         */
        private const val FIRST_FRAME_DELAY_MS = 3000L
    }
}
