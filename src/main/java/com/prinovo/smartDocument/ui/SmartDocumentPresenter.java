/*
 * Runs the document-capture screen: it adds a frame overlay, optionally shows an intro screen,
 * starts a live camera session, and turns each session update into on-screen guidance until a
 * still capture or a gallery image yields a result. showCapturedResult checks each result's ID
 * status and liveness flag. A failing result from a user capture or gallery pick leads to a retry
 * until the configured attempt count is used up, and after that the side is accepted. State is
 * kept in shared boolean flags (hasError, retryRequired, captureRequested, imageFromGallery,
 * capturePending and others), and onReady and onPause read them to decide whether the primary
 * action approves, retries or captures. onDetach checks features and permissions and then
 * (re)starts the live session, and most restart paths go through it. A main-thread Handler carries
 * the timers that re-enable manual capture and end the initial frame wait.
 */
package com.prinovo.smartDocument.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.prinovo.poa.PoaFeatureManager;
import com.prinovo.poa.ui.PoaPresenter;
import com.prinovo.sdk.abstractions.FeatureManager;
import com.prinovo.sdk.commons.MediaFiles;
import com.prinovo.sdk.core.Au10xCore;
import com.prinovo.sdk.core.ConfigManager;
import com.prinovo.sdk.core.FeatureValidationResult;
import com.prinovo.sdk.core.comm.SessionCallback;
import com.prinovo.sdk.protocol.Au10Update;
import com.prinovo.sdk.protocol.FeatureSessionError;
import com.prinovo.sdk.protocol.FeatureSessionResult;
import com.prinovo.sdk.ui.Au10Fragment;
import com.prinovo.sdk.ui.Au10Theme;
import com.prinovo.sdk.ui.FeaturePresenter;
import com.prinovo.sdk.ui.IssuesDialogHelper;
import com.prinovo.sdk.ui.StatusIconView;
import com.prinovo.sdk.ui.StatusIndicatorView;
import com.prinovo.sdk.ui.ViewportSpec;
import com.prinovo.smartDocument.SmartDocumentFeatureManager;
import com.prinovo.smartDocument.SmartDocumentFeatureSessionFrame;
import com.prinovo.smartDocument.SmartDocumentResult;
import com.prinovo.smartDocument.analytics.SdcEventTracker;
import com.prinovo.smartDocument.detector.Au10Barcode;
import com.prinovo.smartDocument_ui.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class SmartDocumentPresenter extends FeaturePresenter {
    protected static final int DEFAULT_RETRY_DELAY_MS = 800;
    /**
     * Carries the capture re-enable timer and the start-delay timer; onAttach clears every
     * callback on it at once.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so that removeCallbacks in enableCaptureButton matches the Runnable
     * that disableCaptureTemporarily posted.
     */
    private final Runnable enableCaptureRunnable = this::enableCaptureButton;
    /**
     * Set by showIntroScreen so that onAttach can cancel the delayed intro animation; onStart
     * nulls both.
     */
    private Handler animationHandler;
    private Runnable animationRunnable;
    protected StatusIndicatorView frameView;
    /**
     * The result shown in the review state; finishCapture passes it to the callback store.
     */
    protected FeatureSessionResult lastResult;
    /**
     * True while the reviewed result failed its checks; onReady and onPause use it to choose
     * between retry and approval.
     */
    protected boolean hasError = false;
    /**
     * Set when onDetach finds missing features or permissions, and cleared once the session
     * starts; it also keeps secondary buttons hidden in prepareCaptureUi.
     */
    protected boolean retryRequired = false;
    /**
     * Set when onReady requests a still image and cleared in showCapturedResult; while set,
     * onReady ignores further presses.
     */
    private boolean captureInProgress = false;
    /**
     * Recorded in onAttach; onCapture restarts the session only when it is true.
     */
    private boolean resumeCapture = false;
    /**
     * While true, live updates whose ID status is not 1 are dropped; a START_DELAY_MS timer posted
     * in onDetach clears it.
     */
    private boolean awaitingFirstFrame = true;
    /**
     * Marks a result from detectObjectInImage, so a failure counts toward errorAttempts just as a
     * user capture does.
     */
    private boolean imageFromGallery = false;
    private boolean showBarcodeDetection = false;
    /**
     * Set when the user presses capture; together with imageFromGallery it decides whether a
     * failing result uses up an attempt.
     */
    private boolean captureRequested = false;
    /**
     * Becomes false once errorAttempts reaches maxAttempts; updateFrameFeedback then shows PENDING
     * instead of ERROR.
     */
    private boolean useErrorStatus = true;
    /**
     * Default lockout of the manual capture button in milliseconds; the sdk config can override
     * it.
     */
    private static final int DEFAULT_DISABLE_DURATION_MS = 8000;
    /**
     * Milliseconds after onDetach before live frames are accepted regardless of ID status.
     */
    private static final long START_DELAY_MS = 3000;
    private static final long INTRO_ANIMATION_DELAY_MS = 500L;
    /**
     * Rebuilt by applyFrameIssues for each failing result and read by buildIssuesView when the
     * issues dialog opens.
     */
    private FlagSet issues;

    /**
     * Default for maxAttempts when the config gives no "attempts" value.
     */
    private static final int DEFAULT_ATTEMPTS = 2;
    private static final int MAX_ATTEMPTS_LIMIT = 2;


    /**
     * A value of 0 or less turns off the lockout entirely; loadConfig forces 0 when offline.
     */
    private int manualCaptureDisableDuration = DEFAULT_DISABLE_DURATION_MS;
    /**
     * From config; enables the liveness check on results and the progress indicator on pre-capture
     * frames.
     */
    private boolean docReplayEnabled = false;
    /**
     * True until switchToNextSide runs; when false, showIssuesDialog clears the error flags and
     * brings the primary buttons back.
     */
    private boolean capturePending = true;
    /**
     * Set by onRestart and cleared by onActivityResult; while set, onAttach records resumeCapture
     * as false.
     */
    private boolean paused = false;
    /**
     * Counts live frames without a result and with status 2 while the capture icon is hidden or
     * disabled; at 3 the manual capture button is revealed.
     */
    private int failedAttempts = 0;
    /**
     * Failing user or gallery captures allowed before the side is accepted anyway; with 2, the
     * first failure retries and the second moves on.
     */
    private int maxAttempts = DEFAULT_ATTEMPTS;
    /**
     * Incremented in showCapturedResult for each failing user-initiated or gallery result and
     * compared with maxAttempts.
     */
    private int errorAttempts = 0;

    /**
     * Front or back spec chosen in initMediaSource; its getHeight() value is what gets passed to
     * the title view's setText.
     */
    private ViewportSpec mediaSource;
    private boolean isFrontSide;
    protected boolean showIntro;

    /**
     * The order of the setup calls matters: initMediaSource sets mediaSource and showIntro, and
     * createFrameView and prepareCaptureUi depend on both. loadConfig runs last so that the final
     * duration, including the offline override to 0, decides whether the button starts disabled.
     */
    public SmartDocumentPresenter(@NonNull FeatureManager featureManager, @NonNull Au10Fragment fragmentUi) {
        super(featureManager, fragmentUi);
        fragmentUi.setSecondaryButtonsVisible(false);
        initMediaSource();
        createFrameView();
        // The presenter type picks the tracker that receives each event; PoaPresenter instances
        // report to PoaTracker and all others to SdcEventTracker.
        if (this instanceof PoaPresenter) {
            com.prinovo.poa.events.PoaTracker.INSTANCE.onUiEnabled();
        } else {
            SdcEventTracker.INSTANCE.onUiEnabled();
        }

        prepareCaptureUi();
        // Only a front side whose manager asks for it reaches this branch, because initMediaSource
        // sets showIntro to false for the back.
        if (showIntro) {
            showIntroScreen();
            if (this instanceof PoaPresenter) {
                com.prinovo.poa.events.PoaTracker.INSTANCE.onPageLoaded2();
            } else {
                SdcEventTracker.INSTANCE.onPageLoaded2();
            }
        }
        loadConfig();
        // No re-enable timer is posted here; the button comes back through
        // disableCaptureTemporarily in onDetach or through another enableCaptureButton call.
        if (manualCaptureDisableDuration > 0) {
            disableCaptureButton();
        }
    }

    /**
     * Locks manual capture for the configured time. With the default of 8000 ms, the button is
     * enabled again 8 s after onDetach starts the session. With a duration of 0, both steps are
     * skipped and the button keeps its current state.
     */
    private void disableCaptureTemporarily() {
        if (manualCaptureDisableDuration > 0) {
            disableCaptureButton();
            mainHandler.postDelayed(enableCaptureRunnable, manualCaptureDisableDuration);
        }
    }

    /**
     * When the flow has moved past capture (capturePending false), the error flags are reset and
     * primary buttons restored before the dialog is built from the latest issues.
     */
    private void showIssuesDialog() {
        if (!capturePending) {
            hasError = false;
            retryRequired = false;
            getFragment().setPrimaryButtonsVisible(true);
            getFragment().setStatusVisible(false);
        }
        View content = buildIssuesView(issues);
        IssuesDialogHelper helper = new IssuesDialogHelper();
        helper.showIssuesDialog(getFragment().requireContext(), content);
    }

    private void enableCaptureButton() {
        // The same Runnable instance is posted in disableCaptureTemporarily, so this call matches it.
        mainHandler.removeCallbacks(enableCaptureRunnable);
        getFragment().getStatusView().setEnabled(true);

    }

    /**
     * Sets the DISABLED icon as well, so the icon matches the enabled flag that onSessionUpdate
     * and prepareCaptureUi later read.
     */
    private void disableCaptureButton() {
        getFragment().getStatusView().setEnabled(false);
        getFragment().getStatusView().setState(StatusIconView.IconState.DISABLED);

    }

    /**
     * Only an SDCFrameView has the frame rectangle the scan line needs; post delays the start
     * until the view's message queue runs it.
     */
    private void scheduleScanLine() {
        if (!(frameView instanceof SDCFrameView)) return;
        frameView.post(this::animateScanLine);
    }

    /**
     * A missing "smartDocumentCapture" or "sdk" object leaves the defaults in place. The PoA
     * override and the offline override are applied after the config values, so they always win.
     */
    private void loadConfig() {
        ConfigManager configManager = ConfigManager.INSTANCE;
        JSONObject config = configManager.getConfig();
        JSONObject smartDocument = config.optJSONObject("smartDocumentCapture");
        if (smartDocument != null) {
            showBarcodeDetection = smartDocument.optBoolean("displayBarcodeDetection", false);
            if (showBarcodeDetection) {
                getFragment().overlay.setVisibility(View.VISIBLE);
                getFragment().overlay.setFillColor(Color.parseColor("#808BDA61"));
            }
            docReplayEnabled = smartDocument.optBoolean("docReplay", false);
            // A PoaFeatureManager forces 2 no matter what the config says.
            maxAttempts = smartDocument.optInt("attempts", DEFAULT_ATTEMPTS);
            if (getFeatureManager() instanceof PoaFeatureManager) {
                maxAttempts = 2;
            }

        }
        JSONObject sdk = configManager.getConfig().optJSONObject("sdk");
        if (sdk != null) {
            manualCaptureDisableDuration = sdk.optInt("manualCaptureDisableDuration", DEFAULT_DISABLE_DURATION_MS);
        }
        if (Au10xCore.isOffline()) {
            manualCaptureDisableDuration = 0;
        }
    }

    /**
     * Posted from onDetach with START_DELAY_MS; after it runs, frames with any ID status reach the
     * guidance logic.
     */
    private void onStartDelayElapsed() {
        awaitingFirstFrame = false;
    }

    /**
     * Polls every 200 ms until the frame rectangle has a height, then adds one ImageView that
     * sweeps across it. The line extends 8 px above and below the frame: for top 100 and height
     * 400 it gets a top margin of 92 and a height of 416. When the sweep ends the view is hidden,
     * not removed from the overlay.
     */
    private void animateScanLine() {
        if (frameView == null) return;
        final int ANIMATION_RATE = 200;
        frameView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (frameView == null || getFragment().getContext() == null) return;
                ViewGroup overlay = getFragment().getCameraOverlay();
                // This code is reached only through scheduleScanLine, which has already checked
                // that frameView is an SDCFrameView.
                SDCFrameView sdcFrame = (SDCFrameView) frameView;
                Rect frameRect = sdcFrame.getFrameRect();

                // A zero height means the frame has not been laid out yet, so the same Runnable is
                // posted again.
                if (frameRect.height() == 0) {
                    frameView.postDelayed(this, ANIMATION_RATE);
                    return;
                }

                ImageView scanLine = new ImageView(getFragment().getContext());
                overlay.addView(scanLine);

                // addView gave the view the overlay's default params; the cast expects them to be
                // FrameLayout params.
                ViewGroup.LayoutParams layoutParams = scanLine.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).topMargin = frameRect.top - 8;
                scanLine.getLayoutParams().height = frameRect.height() + 16;
                // Converts 5 dp to pixels using the display density.
                scanLine.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getFragment().getResources().getDisplayMetrics());
                scanLine.setBackground(getFragment().getResources().getDrawable(R.drawable.au10_scan_line));
                scanLine.setBackgroundTintList(ColorStateList.valueOf(com.prinovo.sdk.ui.Au10Theme.Companion.getPrimaryColor()));

                // The animation runs from the frame's left edge to the frame's right edge, then
                // back again once through REVERSE. That is two 2500 ms legs, 5 s in
                // total.
                ObjectAnimator animation = ObjectAnimator.ofFloat(scanLine, "x", frameRect.left, frameRect.right);
                animation.setRepeatCount(1);
                animation.setDuration(2500);
                animation.setRepeatMode(ValueAnimator.REVERSE);
                animation.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (scanLine != null) {
                            scanLine.setVisibility(View.GONE);
                        }
                    }
                });
                animation.start();

            }
        }, ANIMATION_RATE);
    }

    /**
     * Picks the tracking event from the current state: review visible, intro enabled, or neither.
     * PoA presenters send nothing here.
     */
    private void updateTracking() {
        if (!(this instanceof PoaPresenter)) {
            if (isActionVisible()) {
                SdcEventTracker.INSTANCE.onUserCancelImageReview();
            } else if (showIntro) {
                SdcEventTracker.INSTANCE.onClickCancel();
            } else {
                SdcEventTracker.INSTANCE.onDocumentReplay();
            }
        }
    }

	/**
	 * True when the last feedback was shown more than 2000 ms ago. Feedback at t=10000 blocks new
	 * feedback until t=12001. The initial value of 0 lets the first one through.
	 */
	private boolean isCaptureCooldownOver() {
        return lastFeedbackTime < (System.currentTimeMillis() - 2000);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Each onShow also opens the issues dialog; switchToNextSide and resetForRetry reach it
        // through this call.
        showIssuesDialog();
    }

    /**
     * Hides the status icon and then dispatches lastResult through finishCapture.
     */
    @Override
    public void onHide() {
        getFragment().getStatusView().setState(StatusIconView.IconState.HIDE);
        finishCapture();
    }

    @Override
    public void onRestart() {
        // Set before super.onRestart so that a following onAttach keeps resumeCapture false.
        paused = true;
        super.onRestart();
    }

    /**
     * Tears down the live session. resumeCapture is recorded first: it is true only when no review
     * is showing and the presenter is not paused. Clearing mainHandler also drops a pending
     * re-enable of the capture button and the start-delay timer.
     */
    @Override
    public void onAttach() {
        resumeCapture = !isActionVisible() && !paused;
        if (animationHandler != null && animationRunnable != null) {
            animationHandler.removeCallbacks(animationRunnable);
        }
        stopSession2();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Starts or restarts the live session. It first checks required features and then permissions;
     * each failure shows a blocking screen, sets retryRequired and returns. If the intro is still
     * enabled, the intro is shown instead. Only then are the counters reset, the capture UI
     * prepared, the lockout started and the session opened.
     */
    @Override
    public void onDetach() {
        final Au10Fragment ui = getFragment();
        if (ui.getPresenter() == null) {
            return;
        }
        ui.overlay.clear();
        captureRequested = false;
        ui.overlay.setRectangles(null);

        // Both blocking screens use this listener, which ignores the view and calls onRestart.
        View.OnClickListener notifyPermissions = SmartDocumentPresenter.this::onIssuesDialogDismissed;

        FeatureValidationResult result = getFeatureManager().checkFeatureAvailability(ui.requireContext());
        if (!result.isRequiredFeaturesAvailable()) {
            ui.showCameraBlocked(notifyPermissions);
            retryRequired = true;
            return;
        }

        if (!result.isRequiredPermissionsGranted()) {
            ui.showPermissionDenied(notifyPermissions, ui.getCanUpload());
            retryRequired = true;
            return;
        }

        if (showIntro) {
            showIntroScreen();
            return;
        }
        disableCaptureTemporarily();
        // A new session starts the count of unresolved frames again, which hides manual capture
        // until three more are seen.
        failedAttempts = 0;
        prepareCaptureUi();
        ui.getCustomLayout().setVisibility(View.GONE);
        retryRequired = false;
        if (awaitingFirstFrame) {
            // Only the first session, or one after a gallery pick reset the flag, waits the 3 s
            // window.
            mainHandler.postDelayed(this::onStartDelayElapsed, START_DELAY_MS);
        }
        Au10xCore.getInstance(ui.getContext()).startSession(getFeatureManager(), ui.getCameraView(), new SessionCallback() {
            @Override
            public void onSessionUpdate(Au10Update frameData) {
                if (frameView == null) return;
                SmartDocumentFeatureSessionFrame frame = (SmartDocumentFeatureSessionFrame) frameData;
                // Until the start delay ends, only frames whose ID status is 1 get through, so no
                // error prompts appear during the first 3 s.
                if (awaitingFirstFrame && frame.getIdStatus() != 1) {
                    // Waiting for ID status = detected
                    return;
                }

                // The unqualified call resolves to this callback's own onSessionResult, so a
                // pre-capture frame goes through the same stopProgress, feedback and review steps
                // as a final result.
                if (frame.isPreCaptureframe()) {
                    onSessionResult(new SmartDocumentResult(frameData));
                    ui.setPrimaryButtonsVisible(false);
                    frameView.setState(StatusIndicatorView.IndicatorState.GOOD);
                    if (docReplayEnabled) {
                        startProgress();
                    }
                    return;

                }

                // Capture frames the user did not request stop the progress indicator that
                // docReplay may have started.
                if (frame.isCapture && !captureRequested) {
                    stopProgress();
                }
                if (frame.hasResult()) {
                    // The capture icon follows the button's enabled state, so the lockout stays
                    // visible while frames arrive.
                    if (getFragment().getStatusView().isEnabled()) {
                        getFragment().getStatusView().setState(StatusIconView.IconState.CAPTURE);
                    } else {
                        getFragment().getStatusView().setState(StatusIconView.IconState.DISABLED);
                    }
                    // ID status 1 shows the hold-steady prompt with GOOD; 2 shows the scanning
                    // prompt with PENDING; 10, 11 and 12 show the too-far, too-close and
                    // outside-frame prompts with ERROR; 0 shows throttled extra feedback with
                    // ERROR. Any other value changes nothing. isRetryAllowed gates every branch
                    // except 1.
                    int id = frame.getIdStatus();
                    switch (id) {
                        case 1:
                            frameView.setState(StatusIndicatorView.IndicatorState.GOOD);
                            ui.showMessage(ui.getString(R.string.au10_sdc_hold_steady), 0L);
                            break;
                        case 2:
                            if (isRetryAllowed()) {
                                ui.showErrorMessage(ui.getString(getScanningMessageRes()), 0L, null, R.drawable.au10_ic_scan_default);
                                frameView.setState(StatusIndicatorView.IndicatorState.PENDING);
                            }
                            break;
                        case 10:
                            if (isRetryAllowed()) {
                                ui.showErrorMessage(ui.getString(R.string.au10_sdc_document_too_far), 0L, null, R.drawable.au10_ic_too_far);
                                frameView.setState(StatusIndicatorView.IndicatorState.ERROR);
                            }
                            break;
                        case 11:
                            if (isRetryAllowed()) {
                                ui.showErrorMessage(ui.getString(R.string.au10_sdc_document_too_close), 0L, null, R.drawable.au10_ic_too_close);
                                frameView.setState(StatusIndicatorView.IndicatorState.ERROR);
                            }
                            break;
                        case 12:
                            if (isRetryAllowed()) {
                                ui.showErrorMessage(ui.getString(R.string.au10_sdc_image_outside_the_frame), 0L, null, R.drawable.au10_ic_scan_default);
                                frameView.setState(StatusIndicatorView.IndicatorState.ERROR);
                            }
                            break;
                        case 0:
                            if (isRetryAllowed()) {
                                showAdditionalFeedback(frame);
                                frameView.setState(StatusIndicatorView.IndicatorState.ERROR);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    // Frames without a result can still carry a status: 1 shows the blur prompt,
                    // while 2 and 8 can reveal manual capture.
                    if (frame.getStatus() == 1) {
                        ui.showErrorMessage(ui.getString(R.string.au10_sdc_device_unstable_hold_steady), 0L, null, R.drawable.au10_ic_blur);
                    } else {
                        if(frame.getStatus() == 2 || frame.getStatus() == 8){
                            // Status 8 reveals manual capture at once. For status 2,
                            // failedAttempts is counted only while the icon is hidden or disabled,
                            // because the || short-circuits otherwise; the third such frame
                            // reveals it.
                            if (frame.getStatus() != 8 && (ui.getStatusView().getVisibility() != View.INVISIBLE && ui.getStatusView().getState() != StatusIconView.IconState.DISABLED || ++failedAttempts < 3)) {
                                if (frame.getStatus() == 3 && (captureRequested || docReplayEnabled)) {
                                    startProgress();
                                }
                            } else {
                                // Makes the icon visible in the CAPTURE state and cancels any
                                // pending lockout timer so the user can capture manually.
                                ui.setStatusVisible(true);
                                ui.getStatusView().setState(StatusIconView.IconState.CAPTURE);
                                enableCaptureButton();
                            }
                        }
                    }
                }

                // Draws barcode boxes only when the config asked for them and the frame carries a
                // barcode list.
                if (showBarcodeDetection) {
                    if (frame.getBarcodes() != null) {
                        ui.overlay.setCameraInfo(frame);
                        ui.overlay.setRectangles(toBarcodeRects(frame.getBarcodes()));
                    }
                }
            }

            @Override
            public void onSessionResult(FeatureSessionResult result) {

                if (frameView == null) return;

                // Any result ends the progress indicator and marks the image as coming from the
                // camera, not the gallery.
                stopProgress();
                imageFromGallery = false;

                updateFrameFeedback(result);

                // A result without an image file updates only the frame colour and leaves the live
                // view running.
                if (result.getImageFile() != null) {
                    showCapturedResult(result);
                }
            }

            @Override
            public void onSessionError(FeatureSessionError error) {
                // Severity is compared by string content with the "Error" literal.
                if ("Error".equals(error.getSeverity())) {
                    // Forwards to the presenter's own onSessionError; all other severities are
                    // ignored.
                    SmartDocumentPresenter.this.onSessionError(error);
                    stopProgress();
                }
            }
        });
    }

    /**
     * Sends the approve event and then dispatches lastResult; this is the exit path taken from
     * onHide and from onReady when a result is approved.
     */
    protected void finishCapture() {
        if (this instanceof PoaPresenter) {
            com.prinovo.poa.events.PoaTracker.INSTANCE.onApprove();
        } else {
            SdcEventTracker.INSTANCE.onApprove2();
        }
        getFragment().setStatusVisible(false);
        getCallbackStore().dispatchResult(getFeatureManager(), lastResult);
    }

    /**
     * Manual capture is offered after three unresolved frames or when the fragment already shows
     * primary buttons.
     */
    protected boolean isManualCaptureAllowed() {
        return failedAttempts >= 3 || getFragment().getShowPrimary();
    }

    /**
     * A null spec is ignored, which keeps the previous one.
     */
    public void setMediaSource(ViewportSpec spec) {
        if (spec == null) return;
        mediaSource = spec;
        getFragment().getTitleView().setText(mediaSource.getHeight());
        if (frameView != null && frameView instanceof SDCFrameView) {
            ((SDCFrameView) frameView).setMediaSource(spec);
        }
    }

    /**
     * Feedback codes 14 to 17 each map to their own icon; any other code returns 0, which is
     * passed unchanged to showErrorMessage.
     */
    private int getErrorIcon(int additionalFeedback) {
        switch (additionalFeedback) {
            case 14:
                return R.drawable.au10_ic_too_dark;
            case 15:
                return R.drawable.au10_ic_blur;
            case 16:
                return R.drawable.au10_ic_too_bright;
            case 17:
                return R.drawable.au10_ic_reflection;
            default:
                return 0;
        }
    }

    @Override
    public void onStart() {
        // Once frameView is null, the session callbacks and prepareCaptureUi return early, so late
        // updates do nothing.
        frameView = null;
        animationHandler = null;
        animationRunnable = null;
    }

    /**
     * Status 13 is the replay failure that showCapturedResult assigns; every code not listed, 2
     * included, gives the ID-not-detected text.
     */
    protected String getFeedbackMessage(int id) {
        switch (id) {
            case 0:
                return getFragment().getString(R.string.au10_sdc_bad_image_quality);
            case 1:
                return getFragment().getString(R.string.au10_sdc_hold_steady);
            case 10:
                return getFragment().getString(R.string.au10_sdc_document_too_far);
            case 11:
                return getFragment().getString(R.string.au10_sdc_document_too_close);
            case 12:
                return getFragment().getString(R.string.au10_sdc_image_outside_the_frame);
            case 13:
                return getFragment().getString(R.string.au10_sdc_failed_doc_replay);
            default:
                return getFragment().getString(R.string.au10_sdc_ID_not_detected);
        }
    }

    @Override
    public void start() {
        // Tracking runs before super.start, so it sees the state from before the start.
        updateTracking();
        super.start();
    }

    @Override
    public void onCapture() {
        // Restarts the session only if it was running when onAttach stopped it and the session has
        // not timed out.
        if (resumeCapture && !isSessionTimedOut()) {
            onDetach();
        }
    }

    /**
     * Puts the screen back in live capture mode and does nothing when frameView is null. Secondary
     * buttons are hidden and then shown again unless retryRequired is set. The instruction text
     * depends on the side, and clearSession runs last.
     */
    protected void prepareCaptureUi() {
        if (frameView == null) return;
        getFragment().setStatusVisible(isManualCaptureAllowed());
        getFragment().setErrorBackgroundVisible(false);
        getFragment().setSecondaryButtonsVisible(false);
        if (!retryRequired) {
            getFragment().showSecondaryButtons();
        }
        if (getFragment().getStatusView().isEnabled()) {
            getFragment().getStatusView().setState(StatusIconView.IconState.CAPTURE);
        } else {
            getFragment().getStatusView().setState(StatusIconView.IconState.DISABLED);
        }

        getFragment().setSecondaryIcon(R.drawable.au10_ic_upload);
        frameView.setVisibility(View.VISIBLE);
        frameView.setState(StatusIndicatorView.IndicatorState.PENDING);

        if (frameView instanceof SDCFrameView) {
            ((SDCFrameView) frameView).setShowFrame(true);
        }
        getFragment().getTitleView().setText(mediaSource.getHeight());

        if (isFrontSide)
            getFragment().showErrorMessage(getFragment().getString(R.string.au10_sdc_front_instructions), 0L, null, R.drawable.au10_ic_scan_default);
        else
            getFragment().showErrorMessage(getFragment().getString(R.string.au10_sdc_back_instructions), 0L, null, R.drawable.au10_ic_scan_default);


        getFragment().clearSession();
    }

    /**
     * Needs mediaSource from initMediaSource. When the intro is on, the scan line is held back
     * until onViewClicked.
     */
    protected void createFrameView() {
        frameView = new SDCFrameView(getFragment().getContext(), null);
        ((SDCFrameView) frameView).setMediaSource(mediaSource);
        frameView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        getFragment().getCameraOverlay().addView(frameView);
        if (!showIntro) {
            scheduleScanLine();
        }
    }

    /**
     * Assumes the feature manager is a SmartDocumentFeatureManager. The back side never shows the
     * intro.
     */
    protected void initMediaSource() {
        isFrontSide = ((SmartDocumentFeatureManager) getFeatureManager()).isFrontSide();
        if (isFrontSide) {
            mediaSource = new FrontMediaSource();
            showIntro = ((SmartDocumentFeatureManager) getFeatureManager()).isShowIntroScreen();
        } else {
            mediaSource = new BackMediaSource();
            showIntro = false;
        }
    }

    /**
     * A hook a subclass can override to change the status-2 prompt.
     */
    protected int getScanningMessageRes() {
        return R.string.au10_sdc_scanning_ID_not_detected;
    }

    /**
     * Returns true here, so every live error prompt is shown; a subclass can override it to
     * silence them.
     */
    protected boolean isRetryAllowed() {
        return true;
    }

    /**
     * Clearing capturePending makes the following onShow reset the error flags through
     * showIssuesDialog before the success state is shown.
     */
    protected void switchToNextSide() {
        capturePending = false;
        getFragment().setIssuesVisible(true);
        onShow();
        getFragment().showSuccess();
    }

    /**
     * Returns early once onStart has nulled frameView.
     */
    protected void resetCaptureState() {
        if (frameView == null) return;
        stopProgress();
    }

    /**
     * Runs the secondary path. With no review showing, or with an error or retryRequired set, a
     * HIDE icon restarts the live session and clears the preview; otherwise captureRequested is
     * cleared and onRestart runs. A review with no error and no retryRequired counts a retry event
     * and restarts capture.
     */
    @Override
    public void onPause() {
        if (!isActionVisible() || hasError || retryRequired) {
            if (getFragment().getStatusView().getState() == StatusIconView.IconState.HIDE) {
                prepareCaptureUi();
                onDetach();
                getFragment().setPrimaryButtonsVisible(false);
                getFragment().getPreviewImage().setVisibility(View.GONE);
                getFragment().getPreviewImage().setImageBitmap(null);
                return;
            }
            captureRequested = false;
            onRestart();
            return;
        }


        if (this instanceof PoaPresenter) {
            com.prinovo.poa.events.PoaTracker.INSTANCE.onRetry();
        } else {
            SdcEventTracker.INSTANCE.onRetry();
        }

        prepareCaptureUi();
        onDetach();
        getFragment().setPrimaryButtonsVisible(false);
        getFragment().getPreviewImage().setVisibility(View.GONE);
        getFragment().getPreviewImage().setImageBitmap(null);

    }

    /**
     * Used when failing attempts run out: the side is accepted and the next step begins, without
     * another retry.
     */
    private void onFrontSideAccepted(Au10Fragment ui) {
        switchToNextSide();
        ui.showSecondaryButtons();
        resetCaptureState();
    }

    /**
     * Dispatches the primary action. With a review showing: an error plus retryRequired restarts;
     * an error with an APPROVE icon finishes; any other error retries; no error finishes. Without
     * a review: a timed-out session restarts, and otherwise a still capture is requested.
     */
    @Override
    public void onReady() {

        if (captureInProgress) return;

        if (isActionVisible()) {
            if (hasError) {
                if (retryRequired) {
                    onRestart();
                } else {
                    if (getFragment().getStatusView().getState() == StatusIconView.IconState.APPROVE) {
                        finishCapture();
                    } else {
                        if (this instanceof PoaPresenter) {
                            com.prinovo.poa.events.PoaTracker.INSTANCE.onRetry();
                        } else {
                            SdcEventTracker.INSTANCE.onRetry();
                        }
                        onDetach();
                        getFragment().getPreviewImage().setVisibility(View.GONE);
                        getFragment().getPreviewImage().setImageBitmap(null);
                        prepareCaptureUi();
                    }
                }
            } else {
                finishCapture();
            }
        } else {
            if (isSessionTimedOut()) {
                setSessionTimedOut(false);
                onDetach();
                prepareCaptureUi();
            } else {
                // Both flags are set before the capture call: captureInProgress blocks repeated
                // presses, and captureRequested makes a failing result use up an attempt.
                captureInProgress = true;
                captureRequested = true;
                getFragment().setPrimaryButtonsVisible(false);
                startProgress();
                Au10xCore.getInstance(getFragment().getContext()).captureStillImage();
                getFragment().setSecondaryIcon(R.drawable.au10_ic_upload);
            }
        }
    }

    /**
     * Builds the intro inside the custom layout and wires the start button to onViewClicked. The
     * drawable starts 500 ms later through a handler that is kept so onAttach can cancel it.
     */
    protected void showIntroScreen() {
        Resources res = getFragment().getResources();
        getFragment().getCustomLayout().setVisibility(View.VISIBLE);
        getFragment().getTitleView().setText(R.string.au10_sdc_onboarding_title);
        getFragment().setLivenessButtonVisible(false);
        View introLayout = getFragment().getLayoutInflater().inflate(R.layout.au10_ui_intro, getFragment().getCustomLayout(), false);
        getFragment().getCustomLayout().addView(introLayout);
        introLayout.findViewById(R.id.introLayout).setBackgroundColor(Au10Theme.Companion.getBackgroundColor());
        ((TextView) introLayout.findViewById(R.id.info)).setTextColor(Au10Theme.Companion.getInfoColor());
        Button startButton = (Button) introLayout.findViewById(R.id.startButton);
        startButton.setBackground(ResourcesCompat.getDrawable(res, Au10Theme.Companion.getFullButtonBackground(), null));
        startButton.setBackgroundTintList(ColorStateList.valueOf(Au10Theme.Companion.getPrimaryColor()));
        startButton.setTextColor(Au10Theme.Companion.getButtonTextColor());
        startButton.setText(R.string.au10_onboarding_button);
        startButton.setOnClickListener(SmartDocumentPresenter.this::onViewClicked);
        ImageView image = (ImageView) introLayout.findViewById(R.id.image);
        final IntroAnimationDrawable drawable = new IntroAnimationDrawable(getFragment().getContext());
        image.setImageDrawable(drawable);
        final long delay = INTRO_ANIMATION_DELAY_MS;
        // A Handler built without a Looper binds to the calling thread's looper.
        animationHandler = new Handler();
        animationRunnable = drawable::start;
        animationHandler.postDelayed(animationRunnable, delay);
    }

    /**
     * Called from the camera-blocked and permission-denied screens; it restarts through onRestart.
     */
    private void onIssuesDialogDismissed(View v) {
        onRestart();
    }

    /**
     * Decides the outcome of a result. A non-1 ID status, a failed liveness check when docReplay
     * is on, or any false isAlive marks an error. User or gallery errors use up an attempt and
     * then retry, or are accepted once attempts run out; automatic errors get the readable
     * confirmation; results that pass get the ready state.
     */
    private void showCapturedResult(FeatureSessionResult result) {
        hasError = false;

        if (frameView instanceof SDCFrameView) {
            ((SDCFrameView) frameView).setShowFrame(false);
        }
        enableCaptureButton();
        final Au10Fragment ui = getFragment();
        ui.getTitleView().setText(R.string.au10_title_image_review);

        lastResult = result;
        captureInProgress = false;
        SmartDocumentFeatureSessionFrame frame =
                result.getFrameData() instanceof SmartDocumentFeatureSessionFrame
                        ? (SmartDocumentFeatureSessionFrame) result.getFrameData()
                        : null;


        String errorMessage = null;
        // Without frame data or a result, the status stays 1 and the result passes the ID check.
        int idStatus = 1;

        if (frame != null && frame.hasResult()) {
            idStatus = frame.getIdStatus();
            if (idStatus != 1) {
                applyFrameIssues(idStatus, frame);
                errorMessage = getFeedbackMessage(idStatus);
                hasError = true;

            } else {
                hasError = false;

                if (showBarcodeDetection && frame.getBarcodes() != null) {
                    ui.overlay.setCameraInfo(frame);
                    ui.overlay.setRectangles(toBarcodeRects(frame.getBarcodes()));
                }
                // Replay failure is checked only for user or gallery captures; it replaces status
                // 1 with 13 so that the replay message and the replay issues are used.
                if (docReplayEnabled && frame.isAlive() != null && !frame.isAlive()
                        && (imageFromGallery || captureRequested)) {
                    hasError = true;
                    idStatus = 13;
                    errorMessage = getFeedbackMessage(idStatus);
                    applyFrameIssues(13, frame);
                }
            }
        } else {
            hasError = false;
        }
        ui.setStatusVisible(true);


        Bitmap bitmap = result.getFrameData().getBitmap();

        // Falls back to the result's image representation when the frame bitmap is missing or
        // recycled.
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = result.getImageRepresentation().getBitmap();
        }

        if (bitmap != null) {
            getFragment().getPreviewImage().setImageBitmap(null);
            getFragment().getPreviewImage().setImageBitmap(bitmap);
            getFragment().getPreviewImage().setVisibility(View.VISIBLE);
        }

        // This check is separate from docReplay: any false isAlive marks an error. isAlive can
        // only be non-null when frame is non-null, so applyFrameIssues receives a frame.
        Boolean isAlive = frame != null ? frame.isAlive() : null;
        if (isAlive != null && !isAlive) {
            hasError = true;
            applyFrameIssues(idStatus, frame);
        }

        if (hasError) {
            if (imageFromGallery || captureRequested) {
                errorAttempts++;

                // With maxAttempts 2, the first failure gives errorAttempts 1 and a retry; the
                // second gives 2, which is not below 2, so the side is accepted.
                useErrorStatus = errorAttempts < maxAttempts;

                if (useErrorStatus) {
                    frameView.setState(StatusIndicatorView.IndicatorState.ERROR);
                    resetForRetry(errorMessage);
                } else {
                    notifyClassified(() -> onFrontSideAccepted(ui));
                }
            } else {
                notifyClassified(() -> showReadableConfirmation(ui));
            }
        }

        // Reached only when no check above set hasError.
        if (!hasError) {
            frameView.setState(StatusIndicatorView.IndicatorState.GOOD);
            notifyClassified(() -> showDocumentReady(ui));
        }
    }

    /**
     * Codes 14 to 17 map to their own messages; every other code gets the generic bad-quality
     * text.
     */
    private int getErrorMessageRes(int additionalFeedback) {
        switch (additionalFeedback) {
            case 14:
                return R.string.au10_sdc_too_dark;
            case 15:
                return R.string.au10_sdc_device_unstable_hold_steady;
            case 16:
                return R.string.au10_sdc_error_saturation;
            case 17:
                return R.string.au10_sdc_error_reflection;
            default:
                return R.string.au10_sdc_bad_image_quality;
        }
    }

    /**
     * Handles a gallery pick. On cancel, live capture restarts unless a review is showing or the
     * session timed out. On success, the UI is reset, the size is checked, a preview is shown and
     * detection runs on the file.
     */
    @Override
    public void onActivityResult(int response, @Nullable Intent picked) {
        paused = false;
        if (response != Activity.RESULT_OK) {
            if (!isActionVisible() && !isSessionTimedOut()) {
                onDetach();
            }
            return;
        }
        if (!(this instanceof PoaPresenter)) {
            SdcEventTracker.INSTANCE.onPageLoaded();
        }
        // The gallery image replaces live capture, so a later onCapture should not restart the
        // session.
        resumeCapture = false;
        prepareCaptureUi();


        getFragment().getCustomLayout().setVisibility(View.GONE);
        awaitingFirstFrame = true;
        Uri file = picked.getData();

        long maxSize = SmartDocumentFeatureManager.Companion.getMaxFileSize();
        long fileSize = MediaFiles.getContentLength(getFragment().requireContext(), file);
        // A file larger than the limit restarts the live session, with the UI already reset to capture mode.
        if (maxSize < fileSize) {
            onDetach();
            return;
        }
        getFragment().getPreviewImage().setImageBitmap(null);
        getFragment().getPreviewImage().setVisibility(View.VISIBLE);
        Bitmap orientBitmap = MediaFiles.loadBitmapOriented(getFragment().getContext(), file);
        getFragment().getPreviewImage().setImageBitmap(orientBitmap);
        startProgress();

        // Unlike the live callback, this one always calls showCapturedResult and sets
        // imageFromGallery first, so a failure here uses up an attempt.
        Au10xCore.getInstance(getFragment().getContext()).detectObjectInImage(getFeatureManager(), file, new SessionCallback() {
            @Override
            public void onSessionUpdate(Au10Update frameData) {

            }

            @Override
            public void onSessionResult(FeatureSessionResult result) {
                if (frameView == null) return;
                stopProgress();
                imageFromGallery = true;
                getFragment().hideErrorView();

                updateFrameFeedback(result);

                showCapturedResult(result);
            }

            @Override
            public void onSessionError(FeatureSessionError error) {
                stopProgress();
                SmartDocumentPresenter.this.onSessionError(error);
            }
        });
        // Cleared right after detection is started, not when it finishes.
        awaitingFirstFrame = false;
    }

    /**
     * Sets the frame colour from a result. A non-1 status gives ERROR, or PENDING once attempts
     * run out. Status 1 with docReplay gives GOOD only when isAlive is true. PoA presenters and
     * frames without a result are skipped.
     */
    private void updateFrameFeedback(FeatureSessionResult result) {
        if (this instanceof PoaPresenter)
            return;

        SmartDocumentFeatureSessionFrame frame =
                (SmartDocumentFeatureSessionFrame) result.getFrameData();
        if (frame == null || !frame.hasResult())
            return;

        if (frame.getIdStatus() != 1) {
            frameView.setState(useErrorStatus ? StatusIndicatorView.IndicatorState.ERROR : StatusIndicatorView.IndicatorState.PENDING);
        } else {
            if (docReplayEnabled) {
                frameView.setState(frame.isAlive() != null && frame.isAlive() ? StatusIndicatorView.IndicatorState.GOOD : useErrorStatus ? StatusIndicatorView.IndicatorState.ERROR : StatusIndicatorView.IndicatorState.PENDING);
            } else {
                if (frameView.getContext() != null) {
                    frameView.setState(StatusIndicatorView.IndicatorState.GOOD);
                }
            }
        }
    }

    /**
     * Time of the last extra-feedback prompt; isCaptureCooldownOver compares against it.
     */
    private long lastFeedbackTime = 0;

    /**
     * Shows at most one extra-feedback prompt every 2 s; the timestamp is updated before the
     * message is shown.
     */
    private void showAdditionalFeedback(SmartDocumentFeatureSessionFrame frame) {
        if (isCaptureCooldownOver()) {
            int feedback = frame.getAdditionalFeedback();
            lastFeedbackTime = System.currentTimeMillis();
            getFragment().showErrorMessage(getFragment().getString(getErrorMessageRes(feedback)), 0L, null, getErrorIcon(feedback));
        }
    }

    /**
     * The intro's start button. showIntro is cleared first so that onDetach starts the session
     * rather than showing the intro again.
     */
    private void onViewClicked(View v) {

        SdcEventTracker.INSTANCE.onClickStart();
        showIntro = false;
        onDetach();
        scheduleScanLine();
    }

    /**
     * A null list gives null, which onDetach also passes to setRectangles to clear boxes.
     * Otherwise there is one bounding box per barcode, in list order.
     */
    private ArrayList<Rect> toBarcodeRects(ArrayList<Au10Barcode> barcodes) {
        if (barcodes == null) return null;

        ArrayList<Rect> result = new ArrayList<>();
        for (Au10Barcode b : barcodes) {
            result.add(b.getBoundingBox());
        }
        return result;
    }

    /**
     * Callback that notifyClassified runs to continue after a result is classified.
     */
    protected interface ClassificationListener {
        void onClassified();
    }

    /**
     * Used for a failing automatic capture: the frame still turns GOOD, and the user is asked to
     * confirm the image is readable.
     */
    private void showReadableConfirmation(@NonNull Au10Fragment ui) {
        if (frameView == null) return;
        frameView.setState(StatusIndicatorView.IndicatorState.GOOD);
        ui.setIssuesVisible(true);
        ui.showSuccess();
        ui.showMessage(getFragment().getString(R.string.au10_sdc_make_sure_id_readable_click_to_continue), 0L);
        ui.showSecondaryButtons();
        resetCaptureState();
    }

    /**
     * With retryRequired set, the upload action is shown as well; otherwise only the secondary
     * buttons are made visible.
     */
    private void showDocumentReady(@NonNull Au10Fragment ui) {
        ui.onApprove();
        if (retryRequired) {
            ui.showSecondaryButtons();
            ui.setSecondaryIcon(R.drawable.au10_ic_upload);
        } else {
            ui.setSecondaryButtonsVisible(true);
        }
        ui.showMessage(getFragment().getString(R.string.au10_sdc_make_sure_id_readable_click_to_continue), 0L);
        resetCaptureState();
    }

    /**
     * Switches the status icon to REFRESH and enables it so the user can try again right away.
     */
    protected void showRetryMessage(String errorMessage) {
        getFragment().showMessage(errorMessage, 0L);
        getFragment().getStatusView().setState(StatusIconView.IconState.REFRESH);
        getFragment().setSecondaryButtonsVisible(false);
        enableCaptureButton();

    }

    /**
     * Runs the listener at once, on the caller's thread.
     */
    protected void notifyClassified(SmartDocumentPresenter.ClassificationListener listener) {
        listener.onClassified();
    }

    protected void resetForRetry(String errorMessage) {
        // Setting capturePending keeps the error flags in place when the following onShow opens
        // the issues dialog.
        capturePending = true;
        getFragment().setIssuesVisible(true);
        onShow();
        getFragment().showSecondaryButtons();

    }

    @Override
    public void onProgress(int progress) {
        // Forwards progress to the frame view's fail colour; it expects frameView to be set.
        frameView.setFailColor(progress);
    }

    /**
     * Lists issues by priority: no ID detected replaces everything else, then paper copy, then
     * screen with side-specific text; otherwise each of the five remaining flags adds its own row.
     * For example, tooFar with lowQuality gives the low-quality row first. The closing layout is
     * always appended.
     */
    private View buildIssuesView(FlagSet flags) {
        final View content = getFragment().getLayoutInflater().inflate(R.layout.au10_issues_dialog_content,
                getFragment().getCustomLayout(), false);

        if (flags.isNoIdDetected()) {
            addIssueRow(content, R.string.au10_no_id_detected_issues);
        } else {
            if (flags.isPaperCopy()) {
                addIssueRow(content, R.string.au10_sdc_paper_copy);
            } else if (flags.isScreen()) {
                if (isFrontSide) {
                    addIssueRow(content, R.string.au10_sdc_not_alive_front_issues);
                } else {
                    addIssueRow(content, R.string.au10_sdc_not_alive_back_issues);
                }
            } else {
                if (flags.isOutsideFrame()) {
                    addIssueRow(content, R.string.au10_sdc_image_outside_the_frame_issues);
                }
                if (flags.isLowQuality()) {
                    addIssueRow(content, R.string.au10_document_quality_is_low_issues);
                }

                if (flags.isTooClose()) {
                    addIssueRow(content, R.string.au10_sdc_document_move_further_issues);
                }
                if (flags.isTooFar()) {
                    addIssueRow(content, R.string.au10_sdc_document_too_far_issues);
                }
                if (flags.isIdVertical()) {
                    addIssueRow(content, R.string.au10_sdc_image_vertically_aligned);
                }
            }
        }
        // The last bullet uses its own layout
        View lastLayoutInflate = getFragment().getLayoutInflater().inflate(R.layout.au10_last_single_issue,
                getFragment().getCustomLayout(), false);
        ((LinearLayout) content).addView(lastLayoutInflate);

        return content;
    }

    /**
     * Inflates one row, sets its text and tints its bullet with the theme fail colour; content
     * must be a LinearLayout.
     */
    private void addIssueRow(View content, @StringRes int resId) {
        final Resources res = getFragment().getResources();
        final String text = res.getString(resId);
        final View layoutInflate = getFragment().getLayoutInflater().inflate(R.layout.au10_single_issue_content,
                getFragment().getCustomLayout(), false);
        ((TextView) layoutInflate.findViewById(R.id.issue_text)).setText(text);
        layoutInflate.findViewById(R.id.issue_text).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ((AppCompatImageView) layoutInflate.findViewById(R.id.issue_bullet)).setColorFilter(Au10Theme.Companion.getFailColor());
        ((LinearLayout) content).addView(layoutInflate);
    }

    @Override
    public void onStep(int step) {
        // Forwards the step to the frame view's success colour; it expects frameView to be set.
        frameView.setSuccessColor(step);
    }

    /**
     * Builds a new FlagSet each time so that flags from an earlier result do not carry over. With
     * status 12 and a quad, outsideFrame is set; without a quad, noIdDetected is set instead, and
     * the dialog then shows only that row. Null boxed screen or paper values count as false.
     */
    private void applyFrameIssues(int idStatus, SmartDocumentFeatureSessionFrame frame) {
        issues = new FlagSet();
        //no id on document or id status==2
        issues.setNoIdDetected(frame.getQuad() == null || idStatus == 2);
        issues.setLowQuality(idStatus == 0);
        issues.setTooClose(idStatus == 11);
        issues.setTooFar(idStatus == 10);
        issues.setOutsideFrame(frame.getQuad() != null && idStatus == 12);
        issues.setIdVertical(frame.isIdVertical());
        issues.setScreen(frame.getScreen() != null && frame.getScreen());
        issues.setPaperCopy(frame.getPaper() != null && frame.getPaper());

    }
}
