/*
 * Hosts the screen for one verification feature. On view creation it binds and themes a shared
 * layout, reads options from the arguments bundle, and resolves the "type" argument to a feature
 * manager and presenter pair, built by class name through UiFeatureRegistry or ReflectionUtils.
 * Taps on the status, review, secondary, issues, close and back controls go to presenter
 * callbacks. The presenter in turn drives the screen through public methods for messages, buttons,
 * countdowns, icon animation, image picking and permission screens. A JWT expiration listener
 * registered with Au10xCore stops the session and reports an expired error, and onDestroyView
 * tears down timers, animation, presenter, session, listener and manager.
 */
package com.prinovo.sdk.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextClock
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.JwtExpirationListener
import com.prinovo.sdk.errors.SdkError
import com.prinovo.sdk.protocol.ExtendedSessionError
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.reflection.ReflectionUtils

/**
 * The lateinit view fields are usable only after onViewCreated has run bindViews; reading them
 * earlier throws UninitializedPropertyAccessException.
 */
class Au10Fragment : Fragment() {

    lateinit var customLayout: FrameLayout
    lateinit var overlay: OverlayView
    lateinit var timeClock: TextClock
    lateinit var dateClock: TextClock
    lateinit var statusView: StatusIconView
    lateinit var recordImage: ImageView
    lateinit var centerIcon: ImageView

    lateinit var cameraView: FrameLayout

    /**
     * Holds the latest center-icon animation so that stopAnimation and onDestroyView can reach it;
     * it is null until one starts and after the view is destroyed.
     */
    private var animator: ObjectAnimator? = null

    lateinit var cameraOverlay: FrameLayout
    private lateinit var backButton: ImageView
    lateinit var titleView: TextView
    private lateinit var logo: ImageView
    lateinit var errorMessage: TextView
    lateinit var errorView: LinearLayout
    lateinit var errorImage: ImageView
    private lateinit var errorBackground: View
    private lateinit var secondaryButton: ImageView
    private lateinit var secondaryButtonIcon: ImageView
    private lateinit var reviewPrimaryButton: ImageView
    private lateinit var reviewPrimaryButtonIcon: ImageView
    private lateinit var bottomLogo: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var previewImage: ImageView
    private lateinit var btnsLayout: ConstraintLayout
    private lateinit var contentLayout: ConstraintLayout
    private lateinit var issuesBar: LinearLayout
    private lateinit var titleLayout: ConstraintLayout
    lateinit var countdownTimer: TextView
    private lateinit var btnsFillerView: View

    /**
     * Assigned only by startCountdown, so every cancel path first checks isInitialized.
     */
    private lateinit var timer: CountDownTimer

    /**
     * Set together with presenter by applyFeature; it stays null for an unknown type and is reset
     * to null in onDestroyView.
     */
    var featureManager: FeatureManager? = null

    /**
     * Read from the arguments in setupButtons; showSecondaryButtons does nothing while it is
     * false.
     */
    var canUpload: Boolean = true

    var showPrimary: Boolean = true

    var presenter: FeaturePresenter? = null

    /**
     * These runnables are kept as fields so that the same instance that is posted can later be
     * removed with removeCallbacks.
     */
    private val restartTask = Runnable { onSessionExpired() }

    private val clearErrorTask = Runnable { clearErrorText() }

    /**
     * Added to Au10xCore in onViewCreated and removed in onDestroyView, so this one instance must
     * be used for both calls.
     */
    private val expirationListener = JwtExpirationListener {
        restartSession()
    }

    /**
     * Stops the core session, then posts restartTask to the view's queue so the error is reported
     * on the main thread; if the view is already gone, nothing is posted.
     */
    private fun restartSession() {
        Au10xCore.getInstance(context).stopSession()
        view?.post(restartTask)
    }

    /**
     * Tags an EXPIRED_JWT error with the feature name and dispatches it through the presenter's
     * callback store; featureManager!! throws if no feature was set up.
     */
    private fun onSessionExpired() {
        showMessage("Session Expired")
        val err = ExtendedSessionError(SdkError.EXPIRED_JWT)
        err.setType(featureManager!!.getFeatureName())
        presenter?.callbackStore?.dispatchError(featureManager, FeatureSessionError(err))
    }

    private fun clearErrorText() {
        errorMessage.text = ""
    }

    /**
     * Sets the theme's dark flag from the registry's night-mode check, then copies the primary,
     * success and fail colors into the presenter's counter, step and progress; with no presenter
     * yet, only the dark flag takes effect.
     */
    private fun applyPresenterColors() {
        val colors = Au10Theme.Companion
        colors.dark = UiFeatureRegistry.instance.isNightMode(requireContext())
        presenter?.counter = colors.primaryColor
        presenter?.step = colors.successColor
        presenter?.progress = colors.failColor
    }

    /**
     * Must run before anything touches the lateinit views; statusView is not looked up by id but
     * attached to the root view by UiFeatureRegistry.
     */
    private fun bindViews() {
        customLayout = requireView().findViewById(R.id.customLayoutIncluder)
        overlay = requireView().findViewById(R.id.overlay)
        btnsLayout = requireView().findViewById(R.id.btnsLayout)
        contentLayout = requireView().findViewById(R.id.au10Frag_layout)
        issuesBar = requireView().findViewById(R.id.issuesBar)
        titleLayout = requireView().findViewById(R.id.titleLayout)
        bottomLogo = requireView().findViewById(R.id.bottomLogo)
        titleView = requireView().findViewById(R.id.title)
        errorMessage = requireView().findViewById(R.id.errorMessage)
        errorView = requireView().findViewById(R.id.errorView)
        errorImage = requireView().findViewById(R.id.errorImage)
        errorBackground = requireView().findViewById(R.id.errorMessageBg)
        secondaryButton = requireView().findViewById(R.id.secondaryButton)
        secondaryButtonIcon = requireView().findViewById(R.id.secondaryButtonIcon)
        reviewPrimaryButton = requireView().findViewById(R.id.reviewPrimaryButton)
        reviewPrimaryButtonIcon = requireView().findViewById(R.id.reviewPrimaryButtonIcon)
        progressBar = requireView().findViewById(R.id.progress)
        previewImage = requireView().findViewById(R.id.preview)
        cameraView = requireView().findViewById(R.id.cameraView)
        recordImage = requireView().findViewById(R.id.recordImg)
        timeClock = requireView().findViewById(R.id.timeTracker)
        dateClock = requireView().findViewById(R.id.dateTracker)
        centerIcon = requireView().findViewById(R.id.centerIconImg)
        backButton = requireView().findViewById(R.id.back)
        cameraOverlay = requireView().findViewById(R.id.cameraOverlayView)
        logo = requireView().findViewById(R.id.logo)
        statusView = UiFeatureRegistry.instance.attachProgressView(requireView(), requireContext())
        btnsFillerView = requireView().findViewById(R.id.btnsLayoutFillerView)
        countdownTimer = requireView().findViewById(R.id.countdownTimerTxt)
    }

    private fun applyTheme() {
        val colors = Au10Theme.Companion
        titleView.setTextColor(colors.titleColor)
        btnsLayout.setBackgroundColor(colors.backgroundColor)
        contentLayout.setBackgroundColor(colors.backgroundColor)
        titleLayout.setBackgroundColor(colors.backgroundColor)
        bottomLogo.setBackgroundColor(colors.backgroundColor)
        // INVISIBLE rather than GONE, so the bottom logo keeps its space in the layout.
        if (!colors.showPoweredBy) {
            bottomLogo.visibility = View.INVISIBLE
        }
        customLayout.setBackgroundColor(colors.backgroundColor)
        btnsFillerView.setBackgroundColor(colors.backgroundColor)
        statusView.setTintColor(colors.primaryColor)
        // The cast throws ClassCastException if the bar's progress drawable is not a
        // LayerDrawable; the layer at index 1 is tinted with SRC_IN, so only its own pixels take
        // the primary color.
        val layerDrawable = progressBar.progressDrawable as LayerDrawable
        val progressFill = layerDrawable.getDrawable(1)
        // The platform BlendModeColorFilter exists only from API 29 (Q); older devices go through
        // the compat factory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            progressFill.colorFilter = BlendModeColorFilter(colors.primaryColor, BlendMode.SRC_IN)
        } else {
            progressFill.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                colors.primaryColor,
                BlendModeCompat.SRC_IN
            )
        }
    }

    private fun setupButtons() {
        statusView.setOnClickListener { startProcessing() }
        secondaryButton.setOnClickListener { onSecondaryAction() }
        secondaryButtonIcon.setOnClickListener { onSecondaryAction() }
        secondaryButton.setColorFilter(Au10Theme.primaryColor)
        // A missing key defaults to true, but with no arguments bundle at all the safe call yields
        // null and the comparison gives false; canUpload behaves the same way.
        showPrimary = arguments?.getBoolean(KEY_SHOW_PRIMARY, true) == true
        // The status control stays hidden for activeFaceLiveness even when showPrimary is set.
        setStatusVisible(showPrimary && arguments?.getString(KEY_TYPE, "") != "activeFaceLiveness")
        canUpload = arguments?.getBoolean(KEY_CAN_UPLOAD, true) == true
        reviewPrimaryButton.setOnClickListener { startUpload() }
        reviewPrimaryButtonIcon.setOnClickListener { startUpload() }
        reviewPrimaryButton.setColorFilter(Au10Theme.primaryColor)
        // The review buttons start hidden; showSuccess reveals them.
        setPrimaryButtonsVisible(false)
    }

    private fun setupIssuesBar() {
        val colors = Au10Theme.Companion
        val issuesText = issuesBar.findViewById<TextView>(R.id.issuesTitleTextView)
        issuesText.setTextColor(colors.failColor)
        issuesText.setText(R.string.au10_issues_found)
        issuesBar.findViewById<ImageView>(R.id.issuesWarningSymbol).drawable.setTint(colors.failColor)
        issuesBar.findViewById<ImageView>(R.id.issuesWarningButton).drawable.setTint(colors.failColor)
        issuesBar.setOnClickListener { reportIssues() }
    }

    /**
     * The PROCESSING check makes repeated taps harmless: once the icon is processing, further taps
     * neither change the state nor call the presenter again.
     */
    private fun startProcessing() {
        setIssuesVisible(false)
        if (statusView.getState() != StatusIconView.IconState.PROCESSING) {
            statusView.setState(StatusIconView.IconState.PROCESSING)
            presenter?.onReady()
        }
    }

    /**
     * Same guard as startProcessing but forwards to onHide; both share the PROCESSING state, so a
     * tap on one path blocks the other until something changes the state.
     */
    private fun startUpload() {
        setIssuesVisible(false)
        if (statusView.getState() != StatusIconView.IconState.PROCESSING) {
            statusView.setState(StatusIconView.IconState.PROCESSING)
            presenter?.onHide()
        }
    }

    private fun onSecondaryAction() {
        setIssuesVisible(false)
        presenter?.onPause()
    }

    /**
     * Clicking the issues bar only forwards to the presenter's onShow.
     */
    private fun reportIssues() {
        presenter?.onShow()
    }

    /**
     * Runs only after a feature is set up, since the liveness check reads featureManager's name;
     * the close icon is tinted from a color resource, not from Au10Theme.
     */
    private fun setupControls() {
        val closeBtn = requireView().findViewById<FrameLayout>(R.id.closeLayout)
        if (arguments?.getBoolean(KEY_SHOW_CLOSE_BUTTON, true) == true) {
            closeBtn.visibility = View.VISIBLE
            closeBtn.findViewById<ImageView>(R.id.closeX)
                .drawable.setTint(ContextCompat.getColor(requireContext(), R.color.au10_primary_color))
            closeBtn.setOnClickListener { onCloseClick() }
        } else {
            closeBtn.visibility = View.INVISIBLE
        }
        // Kotlin's String?.equals returns false for a null receiver, so without a manager the back
        // button is not wired.
        if (featureManager?.getFeatureName().equals("activeFaceLiveness")) {
            backButton.setOnClickListener { cancelPresenter() }
            setLivenessButtonVisible(true)
        }
    }

    private fun onCloseClick() {
        goBack()
    }

    private fun cancelPresenter() {
        presenter?.onDestroy()
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Colors are set before views are bound and themed, so the theme's night-mode choice
        // applies to the views; they are set again once the presenter exists.
        applyPresenterColors()
        bindViews()
        applyTheme()
        setupButtons()
        setupIssuesBar()
        // An unknown or missing type stops setup here: no logo, controls, expiration listener or
        // layout fixes are applied, and presenter stays null.
        if (!setupFeature(arguments?.getString(KEY_TYPE, ""))) return
        applyPresenterColors()
        UiFeatureRegistry.instance.applyLogo(logo)
        setupControls()
        Au10xCore.getInstance(context).addExpirationListener(expirationListener)
        // Posted so that it runs after the first layout pass, when global visible rects hold
        // measured values.
        view.post {
            val backRect = Rect()
            btnsLayout.getGlobalVisibleRect(backRect)
            val viewRect = Rect()
            cameraView.getGlobalVisibleRect(viewRect)
            // If the buttons area starts above the camera's bottom edge, the overlay's bottom
            // (ConstraintSet.BOTTOM, 4) is tied to the buttons' top (TOP, 3); for example, a
            // buttons top at 1500 px and a camera bottom at 1600 px triggers it.
            if (backRect.top < viewRect.bottom) {
                val set = ConstraintSet()
                set.clone(contentLayout)
                set.connect(R.id.cameraOverlayView, 4, R.id.btnsLayout, 3)
                set.applyTo(contentLayout)
            }
            val fillerRect = Rect()
            btnsFillerView.getGlobalVisibleRect(fillerRect)
            // A filler with nonzero height means there is space below the buttons, so the error
            // view's bottom is tied to the filler's top.
            if (fillerRect.height() > 0) {
                val set = ConstraintSet()
                set.clone(contentLayout)
                set.connect(R.id.errorView, 4, R.id.btnsLayoutFillerView, 3)
                set.applyTo(contentLayout)
            }
            // The presenter's onDetach is called only once both layout checks are done.
            presenter?.onDetach()
        }
    }

    fun hideErrorView(){
        errorView.visibility = View.INVISIBLE
    }

    /**
     * With canUpload false this does nothing, so callers cannot reveal secondary buttons when
     * upload is disabled.
     */
    fun showSecondaryButtons(){
        if(canUpload){
            secondaryButton.visibility = View.VISIBLE
            secondaryButtonIcon.visibility = View.VISIBLE
        }
    }

    private fun resetState() {

    }

    fun onApprove() {
        statusView.setState(StatusIconView.IconState.APPROVE)
        setSecondaryIcon(R.drawable.au10_ic_refresh_small)
        resetState()
    }

    /**
     * Swaps the status icon for the review buttons, with a check on the primary icon and a refresh
     * icon on the secondary one.
     */
    fun showSuccess() {
        statusView.setState(StatusIconView.IconState.HIDE)
        setPrimaryButtonsVisible(true)
        setReviewPrimaryIcon(R.drawable.au10_small_check)
        setSecondaryIcon(R.drawable.au10_ic_refresh_small)
        resetState()
    }

    fun clearSession() {
    }

    /**
     * Forces the status icon visible, even if showPrimary hid it, in the REFRESH state; the
     * localized timeout text is shown with its background, and the secondary buttons are hidden.
     */
    fun showTimeout() {
        setStatusVisible(true)
        statusView.setState(StatusIconView.IconState.REFRESH)
        val message = getString(R.string.au10_core_session_timeout_try_again)
        showMessage(message)
        setSecondaryButtonsVisible(false)
        setErrorBackgroundVisible(true)
    }

    fun setReviewPrimaryIcon(iconRes: Int) {
        reviewPrimaryButtonIcon.setImageResource(iconRes)
        reviewPrimaryButtonIcon.setColorFilter(Au10Theme.primaryColor)
    }

    fun setPrimaryButtonsVisible(visible: Boolean) {
        reviewPrimaryButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        reviewPrimaryButtonIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setSecondaryButtonsVisible(visible: Boolean) {
        secondaryButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        secondaryButtonIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setErrorBackgroundVisible(visible: Boolean) {
        errorBackground.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setLivenessButtonVisible(visible: Boolean) {
        backButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Showing the bar also resets the status icon to REFRESH and enables it, so the user can
     * retry; hiding uses GONE, so the bar gives up its space.
     */
    fun setIssuesVisible(visible: Boolean) {
        if (visible) {
            statusView.setState(StatusIconView.IconState.REFRESH)
            setSecondaryButtonsVisible(false)
            statusView.setEnabled(true)
            issuesBar.visibility = View.VISIBLE
        } else {
            issuesBar.visibility = View.GONE
        }
    }

    fun setBtnsLayoutVisible(visible: Boolean) {
        btnsLayout.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Method to start a countdown timer with custom callbacks.
     * It updates the visible timer and triggers tick and finish callbacks.
     *
     * @param durationInSeconds Timer duration in seconds.
     * @param isDownTime        If true, countdown starts from duration to 0.
     *                          If false, it starts from 0 to duration.
     * @param onTick            Lambda to trigger on each second tick, passes the remaining milliseconds.
     * @param onFinish          Lambda to trigger when the timer finishes.
     */
    fun startCountdown(
        durationInSeconds: Int,
        isDownTime: Boolean = true,
        onTick: (millis: Long) -> Unit = {},
        onFinish: () -> Unit = {}
    ) {
        if (::timer.isInitialized) timer.cancel()  // Cancel the previous timer if running
        countdownTimer.visibility = View.VISIBLE
        countdownTimer.setTextColor(Au10Theme.primaryColor)
        countdownTimer.getBackground().setTint(Au10Theme.primaryColor)
        // Start the countdown timer
        timer = object : CountDownTimer(((durationInSeconds + 1) * 1000).toLong(), 1000) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisLeft: Long) {
                // Update the countdown timer text view
                countdownTimer.text = String.format(
                    "%02d:%02d",
                    if (isDownTime)
                        (millisLeft / (1000 * 60)).toInt()
                    else
                        ((durationInSeconds - millisLeft / 1000) / 60).toInt(),
                    if (isDownTime)
                        ((millisLeft / 1000) % 60).toInt()
                    else
                        ((durationInSeconds - millisLeft / 1000) % 60).toInt()
                )

                // Trigger the provided onTick callback with the remaining time (in millis)
                onTick(millisLeft)
            }

            override fun onFinish() {
                // Trigger the provided onFinish callback when the timer finishes
                onFinish()
            }
        }.start()
    }

    /**
     * Uses GONE for the timer text; the next startCountdown makes it visible again.
     */
    fun cancelCountdown() {
        if (::timer.isInitialized) timer.cancel()
        countdownTimer.visibility = View.GONE
    }

    /**
     * showMessage and showErrorDetail both end in showErrorMessage with the default iconRes of 0.
     */
    fun showMessage(message: String, duration: Long = 0L) {
        showErrorDetail(message, duration, null)
    }

    fun showErrorDetail(prompt: String, duration: Long = 0L, error: String? = null) {
        showErrorMessage(prompt, duration, error)
    }

    /**
     * Rebuilds the text on every call: an optional error line, then the prompt, e.g. error
     * "Timeout" and prompt "Try again" give "Timeout\nTry again". A pending clear is removed first
     * so that an older delay cannot wipe the new text; a positive duration clears only the text
     * after that many ms, and the error view stays visible.
     */
    fun showErrorMessage(prompt: String, duration: Long = 0L, error: String? = null, iconRes: Int = 0) {
        errorMessage.text = ""
        errorView.visibility = View.VISIBLE

        if (error != null)
            errorMessage.text = "$error\n"
        errorMessage.text = "${errorMessage.text}$prompt"
        errorMessage.removeCallbacks(clearErrorTask)
        if (duration > 0) {
            errorMessage.postDelayed(clearErrorTask, duration)
        }

        // iconRes goes straight to the ImageView, including the default 0.
        errorImage.setImageResource(iconRes)
    }

    fun setSecondaryIcon(iconRes: Int) {
        secondaryButtonIcon.setImageResource(iconRes)
        secondaryButtonIcon.setColorFilter(Au10Theme.primaryColor)
    }


    /**
     * Registered in a property initializer, so it happens while the fragment is constructed, as
     * the Activity Result API requires registration before the fragment is created.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> onImagePicked(result) }


    /**
     * The result code and intent are forwarded as they are; data may be null, for example when the
     * picker is cancelled.
     */
    private fun onImagePicked(result: ActivityResult) {
        presenter?.onActivityResult(result.resultCode, result.data)
    }

    /**
     * Creates the feature manager and presenter for the given feature type.
     * Returns false when the type is unknown.
     */
    private fun setupFeature(featureType: String?): Boolean {
        // Each known type maps to a fixed manager and presenter class name; passport and nfc also
        // pass the host activity, and smartDocumentCapture lets the registry choose the presenter
        // class from the arguments.
        when (featureType) {
            "poaFeatureManager" -> {
                applyFeature(
                    createPresenter(
                        "com.prinovo.poa.PoaFeatureManager",
                        "com.prinovo.poa.ui.PoaPresenter"
                    )
                )
                return true
            }

            "passportFeatureManager" -> {
                applyFeature(
                    createPresenter(
                        "com.prinovo.nfc.PassportFeatureManager",
                        "com.prinovo.nfc.ui.PassportPresenter",
                        requireActivity()
                    )
                )
                return true
            }

            "nfcFeatureManager" -> {
                applyFeature(
                    createPresenter(
                        "com.prinovo.nfc.NFCFeatureManager",
                        "com.prinovo.nfc.ui.NFCPresenter",
                        requireActivity()
                    )
                )
                return true
            }

            "activeFaceLiveness" -> {
                applyFeature(
                    createPresenter(
                        "com.prinovo.activefaceliveness.ActiveFaceLivenessFeatureManager",
                        "com.prinovo.activefaceliveness.ui.AFLPresenter"
                    )
                )
                return true
            }

            "smartDocumentCapture" -> {
                applyFeature(
                    createPresenter(
                        "com.prinovo.smartDocument.SmartDocumentFeatureManager",
                        UiFeatureRegistry.instance.getDocumentPresenterClassName(arguments)
                    )
                )
                return true
            }

            "passiveFaceLiveness" -> {
                applyFeature(
                    createPresenter(
                        "com.prinovo.faceliveness.FaceLivenessFeatureManager",
                        "com.prinovo.faceliveness.ui.PFLPresenter"
                    )
                )
                return true
            }

            "helmetDetection" -> {
                applyFeature(
                    createPresenter(
                        "com.prinovo.faceliveness.HelmetFeatureManager",
                        "com.prinovo.faceliveness.ui.HelmetPresenter"
                    )
                )
                return true
            }

            "paycardFeatureManager" -> {
                applyFeature(
                    createPresenter(
                        "com.prinovo.paycard.PaycardFeatureManager",
                        "com.prinovo.paycard.ui.PaycardPresenter"
                    )
                )
                return true
            }

            "voiceConsent" -> {
                applyFeature(
                    createPresenter(
                        "com.prinovo.voiceconsent.VoiceConsentFeatureManager",
                        "com.prinovo.voiceconsent.ui.VCPresenter"
                    )
                )
                return true
            }

            "OCRFormFeatureManager" -> {
                // The OCR type builds its pair directly: a manager from the no-arg constructor (!!
                // throws on null), state restored from the arguments, then a presenter whose
                // constructor takes (FeatureManager, Au10Fragment); the presenter may be null,
                // which applyFeature accepts.
                val manager = ReflectionUtils.newInstance(
                    "com.prinovo.smartDocument.ocr.OCRFormFeatureManager",
                    arrayOf<Class<*>>()
                )!! as FeatureManager
                val constructorArgs = arrayOf<Any>(manager, this)
                manager.restoreState(arguments)
                val ocrPresenter = ReflectionUtils.newInstanceWithArgs(
                    "com.prinovo.smartDocument.ui.ocr.OCRPresenter",
                    arrayOf<Class<*>>(FeatureManager::class.java, Au10Fragment::class.java),
                    constructorArgs
                ) as FeaturePresenter?
                applyFeature(Pair(manager, ocrPresenter))
                return true
            }

            "videoSession" ->{
                applyFeature(
                    createPresenter(
                        "com.prinovo.voiceconsent.VideoSessionFeatureManager",
                        "com.prinovo.voiceconsent.ui.VSPresenter"
                    )
                )
                return true
            }

            else -> return false

        }


    }

    /**
     * Passes the context, the arguments and this fragment to the registry; activity stays null
     * unless a caller supplies it.
     */
    private fun createPresenter(featureClassName: String, presenterClassName: String, activity: Activity? = null): Pair<FeatureManager, FeaturePresenter> =
        UiFeatureRegistry.instance.createFeatureAndPresenter(
            requireContext(),
            arguments,
            this,
            featureClassName,
            presenterClassName,
            activity
        )

    private fun applyFeature(pair: Pair<FeatureManager, FeaturePresenter?>) {
        featureManager = pair.first
        presenter = pair.second
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.au10_feature_layout, container, false)
    }

    /**
     * Teardown order: the timer and animator are stopped, the presenter's onStart is called before
     * it is dropped, the core session is stopped, the listener is removed, the manager is
     * destroyed and dropped, the pending text clear is removed, and both containers are emptied.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::timer.isInitialized) timer.cancel()
        animator?.cancel()
        animator = null
        presenter?.onStart()
        presenter = null
        Au10xCore.getInstance(context).stopSession()
        Au10xCore.getInstance(context).removeExpirationListener(expirationListener)
        featureManager?.destroy()
        featureManager = null
        errorMessage.removeCallbacks(clearErrorTask)
        customLayout.removeAllViews()
        cameraView.removeAllViews()
    }

    /**
     * Fragment start and stop are relayed to the presenter as onCapture and onAttach.
     */
    override fun onStart() {
        super.onStart()
        presenter?.onCapture()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onAttach()
    }



    /**
     * Starts animating the center icon with a custom drawable and translation distance.
     *
     * @param iconRes the drawable resource ID to show
     * @param translationX how far the icon should move (in pixels)
     */
    fun startIconAnimation(iconRes: Int, translationX: Float) {
        centerIcon.visibility = View.VISIBLE
        centerIcon.setImageResource(iconRes)

        // With one value, the animator moves from the icon's current translationX to the target;
        // INFINITE with REVERSE swings it back and forth, 350 ms per leg.
        val anim = ObjectAnimator.ofFloat(centerIcon, "translationX", translationX).apply {
            duration = ANIMATION_DURATION_MS
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        anim.start()
        // Only the newest animator is kept, so stopAnimation and onDestroyView reach just this
        // one.
        animator = anim
    }

    /**
     * Reverses the animation, resets its duration and repeat count,
     * and hides the center icon.
     */
    fun stopAnimation() {
        // All three calls act on the stored animator and are skipped when none was started; the
        // icon is hidden at once.
        animator?.reverse()
        animator?.duration = 0
        animator?.repeatCount = 0
        centerIcon.visibility = View.INVISIBLE
    }


    /**
     * Opens a system file picker to allow the user to select an image.
     */
    fun pickImage() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.setType("image/*")
        imagePickerLauncher.launch(intent)
    }

    fun setStatusVisible(visible: Boolean) {
        if (visible) statusView.visibility = View.VISIBLE
        else statusView.visibility = View.INVISIBLE
    }

    fun setProgressVisible(visible: Boolean) {
        if (visible) progressBar.visibility = View.VISIBLE
        else progressBar.visibility = View.INVISIBLE
    }

    /**
     * Because inflate attaches to customLayout, the returned view is customLayout itself; the
     * caller's listener goes on the main button, and the separate upload link is hidden.
     */
    fun showCameraBlocked(secondaryButtonListener: View.OnClickListener): View {
        titleView.text = resources.getString(R.string.au10_camera_blocked_title)
        setSecondaryButtonsVisible(false)
        setStatusVisible(false)
        // Clearing first keeps repeated calls from stacking permission layouts inside
        // customLayout.
        customLayout.removeAllViews()
        customLayout.visibility = View.VISIBLE
        val permissionLayout = layoutInflater.inflate(R.layout.au10_permission_denied_layout, customLayout, true)

        permissionLayout.findViewById<ConstraintLayout>(R.id.permissionDeniedBackground).setBackgroundColor(Au10Theme.backgroundColor)
        permissionLayout.findViewById<ImageView>(R.id.permissionDeniedImage).setImageResource(R.drawable.au10_no_camera)
        permissionLayout.findViewById<TextView>(R.id.permissionDeniedDescription).setText(resources.getString(R.string.au10_upload_file_description))

        val uploadButton = permissionLayout.findViewById<Button>(R.id.allowPermissionButton)
        uploadButton.setOnClickListener(secondaryButtonListener)
        uploadButton.setText(resources.getString(R.string.au10_upload_file_btn_txt))

        permissionLayout.findViewById<TextView>(R.id.uploadFile).setVisibility(View.GONE)
        return permissionLayout
    }



    /**
     * Same container handling as showCameraBlocked, but the main button opens app settings and the
     * caller's listener moves to the upload link.
     */
    fun showPermissionDenied(secondaryButtonListener: View.OnClickListener, isNfc: Boolean = true): View {
        setSecondaryButtonsVisible(false)
        setStatusVisible(false)
        titleView.text = resources.getString(R.string.au10_camera_permission_denied)
        customLayout.removeAllViews()
        customLayout.visibility = View.VISIBLE
        val permissionLayout = layoutInflater.inflate(R.layout.au10_permission_denied_layout, customLayout, true)

        permissionLayout.findViewById<ConstraintLayout>(R.id.permissionDeniedBackground).setBackgroundColor(Au10Theme.backgroundColor)
        val allowButton = permissionLayout.findViewById<Button>(R.id.allowPermissionButton)
        // A fullButtonBackground of 0 means the theme gives no drawable, so the default rounded
        // background is used.
        val background = if (Au10Theme.fullButtonBackground != 0) Au10Theme.fullButtonBackground else R.drawable.au10_rounded_button_bg
        allowButton.background = ResourcesCompat.getDrawable(allowButton.resources, background, null)
        allowButton.background.setTint(Au10Theme.primaryColor)
        // Opens the system details page for this app through a "package:" URI built from the
        // activity's package name.
        allowButton.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        allowButton.text = resources.getString(R.string.au10_settings_btn_txt)
        allowButton.setTextColor(Au10Theme.buttonTextColor)

        // isNfc decides both whether the underlined upload link is shown with the listener and
        // which description string is used.
        if (isNfc) {
            val uploadButton = permissionLayout.findViewById<TextView>(R.id.uploadFile)
            uploadButton.setOnClickListener(secondaryButtonListener)
            uploadButton.text = resources.getString(R.string.au10_upload_file_btn_txt)
            uploadButton.paintFlags = uploadButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            permissionLayout.findViewById<TextView>(R.id.uploadFile).visibility = View.GONE
        }

        permissionLayout.findViewById<ImageView>(R.id.permissionDeniedImage).setImageResource(R.drawable.au10_camera_blocked)

        val infoTextMessage = permissionLayout.findViewById<TextView>(R.id.permissionDeniedDescription)
        infoTextMessage.text =
            if (isNfc) resources.getString(R.string.au10_allow_camera_permission)
            else resources.getString(R.string.au10_allow_camera_permission_no_upload)


        infoTextMessage.setTextColor(Au10Theme.infoColor)

        return permissionLayout
    }

    /**
     * The presenter's start is called before the back press goes through the activity's
     * dispatcher; when detached, only the presenter call happens.
     */
    fun goBack() {
        presenter?.start()
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The KEY_ constants are argument bundle keys; ANIMATION_DURATION_MS is the length of one leg
     * of the icon animation.
     */
    companion object {
        const val ANIMATION_DURATION_MS = 350L
        const val KEY_SHOW_CLOSE_BUTTON = "showCloseButton"
        const val KEY_TYPE = "type"
        const val KEY_SHOW_INTRO_SCREEN = "showIntroScreen"
        const val KEY_CAN_UPLOAD = "canUpload"
        const val KEY_SHOW_PRIMARY = "showPrimary"
        const val KEY_IS_ID = "isId"
    }
}
