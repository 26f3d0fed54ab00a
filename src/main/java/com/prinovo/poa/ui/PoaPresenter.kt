/*
 * Presents the POA screens on top of the smart-document presenter: the intro screen, the capture
 * UI with a POAFrameView overlay, reject-reason messages and the retry message. initMediaSource
 * reads whether to show the intro from the feature manager, which must be a PoaFeatureManager for
 * the cast to succeed. start and onDestroy both call updateTracking, which picks one tracker event
 * from the current UI state, and clearing showIntro on the start button changes which event that
 * is. Retries are not allowed, and switching to the next side clears the error and approves at
 * once.
 */
package com.prinovo.poa.ui

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.prinovo.poa.PoaFeatureManager
import com.prinovo.poa.events.PoaTracker
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.ui.Au10Fragment
import com.prinovo.sdk.ui.Au10Theme
import com.prinovo.sdk.ui.StatusIconView
import com.prinovo.sdk.ui.StatusIndicatorView
import com.prinovo.smartDocument.ui.SmartDocumentPresenter
import com.prinovo.smartDocument_ui.R

/**
 * A class that presents the POA screens.
 */
class PoaPresenter(
    featureManager: FeatureManager?,
    fragment: Au10Fragment?
) : SmartDocumentPresenter(
    featureManager!!,
    fragment!!
) {

    @Override
    override fun onActivityResult(requestCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, data)
        // Au10Fragment passes the file picker's result code here, so this branch runs when a file
        // was picked (Activity.RESULT_OK).
        if (requestCode == Activity.RESULT_OK) {
            PoaTracker.onRetry()
            fragment.titleView.setText(fragment.getString(R.string.au10_poa_title))
        }
    }

    override fun getFeedbackMessage(rejectReason: Int): String {
        // Reject reason 2 gets the POA not-detected text, and every other code keeps the base
        // message.
        return when (rejectReason) {
            2 -> {
                fragment.getString(R.string.au10_poa_not_detected)
            }
            else -> super.getFeedbackMessage(rejectReason)
        }
    }

    @Override
    override fun start() {
        updateTracking()
        super.start()
    }

    @Override
    override fun showIntroScreen() {
        fragment.customLayout.setVisibility(View.VISIBLE)
        fragment.titleView.setText(R.string.au10_poa_title)
        fragment.setLivenessButtonVisible(false)
        // The layout is inflated without attaching so its layout parameters come from
        // customLayout, and it is then added explicitly below.
        val intro: View = fragment.getLayoutInflater().inflate(R.layout.au10_ui_intro, fragment.customLayout, false)
        intro.findViewById<View>(R.id.introLayout).setBackgroundColor(Au10Theme.backgroundColor)
        (intro.findViewById<View>(R.id.info) as TextView).setTextColor(Au10Theme.infoColor)
        fragment.customLayout.addView(intro)
        val info: TextView = intro.findViewById(R.id.info)
        info.setText(R.string.au10_poa_onboarding_secondary_title)
        info.setTextColor(Au10Theme.infoColor)
        intro.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.au10_poa_intro)
        val startButton = intro.findViewById<Button>(R.id.startButton)
        startButton.setBackground(ResourcesCompat.getDrawable(fragment.getResources(), Au10Theme.fullButtonBackground, null))
        startButton.setBackgroundTintList(ColorStateList.valueOf(Au10Theme.primaryColor))
        startButton.setTextColor(Au10Theme.buttonTextColor)
        startButton.setText(R.string.au10_onboarding_button)
        startButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                PoaTracker.onClickStart()
                // Clearing showIntro before onDetach means a later updateTracking no longer
                // reports the intro cancel event.
                showIntro = false
                onDetach()
            }
        })
    }

    @Override
    override fun prepareCaptureUi() {
        // Without a frame view from createFrameView there is nothing to show, so the capture UI is
        // left unchanged.
        if (frameView == null) {
            return
        }
        fragment.setErrorBackgroundVisible(false)
        fragment.titleView.setText(fragment.getString(R.string.au10_poa_title))
        // The status button appears only when manual capture is allowed, and its icon follows
        // whether the button is enabled.
        fragment.setStatusVisible(isManualCaptureAllowed())
        if (fragment.statusView.isEnabled()) {
            fragment.statusView.setState(StatusIconView.IconState.CAPTURE)
        } else {
            fragment.statusView.setState(StatusIconView.IconState.DISABLED)
        }
        fragment.setSecondaryIcon(R.drawable.au10_ic_upload)
        fragment.setSecondaryButtonsVisible(false)
        fragment.showSecondaryButtons()
        // set UI message
        fragment.showMessage(fragment.getString(R.string.au10_poa_take_photo_or_upload_file), 0L)
        fragment.clearSession()
        frameView.setVisibility(View.VISIBLE)
        frameView.state = StatusIndicatorView.IndicatorState.PENDING
    }

    @Override
    override fun createFrameView() {
        frameView = POAFrameView(fragment.getContext(), null)
        // Match-parent params make the frame view cover the whole camera overlay.
        frameView.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        fragment.cameraOverlay.addView(frameView)
    }

    @Override
    override fun initMediaSource() {
        // The !! and the cast throw if the feature manager is null or not a PoaFeatureManager.
        showIntro = (featureManager!! as PoaFeatureManager).isShowIntroScreen
    }

    @Override
    override fun getScanningMessageRes(): Int = R.string.au10_poa_scanning_not_detected

    @Override
    override fun isRetryAllowed(): Boolean = false

    @Override
    protected override fun switchToNextSide() {
        hasError = false
        fragment.onApprove()
    }

    private fun updateTracking() {
        // Checked in priority order: an open image review wins over a visible intro, and approval
        // is reported only when neither applies.
        if (isActionVisible()) {
            PoaTracker.onUserCancelImageReview()
        } else if (showIntro) {
            PoaTracker.onClickCancel()
        } else {
            PoaTracker.onApprove()
        }
    }

    @Override
    override fun onDestroy() {
        updateTracking()
        super.onDestroy()
    }

    @Override
    override fun resetForRetry(errorMessage: String?) {
        // An error message of Blurry becomes Blurry followed by a comma, a line break and then the
        // try-again string.
        showRetryMessage(errorMessage + "," + "\n" + fragment.getString(R.string.au10_sdc_try_again))
        fragment.setErrorBackgroundVisible(true)
        if (!retryRequired) {
            fragment.showSecondaryButtons()
        }
    }
}
