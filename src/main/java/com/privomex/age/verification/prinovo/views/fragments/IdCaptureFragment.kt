/*
 * Runs an identity-document capture and age-verification screen inside an activity and hands the
 * outcome back to that activity as a result Intent. When the view is created before preparation
 * has happened, the fragment asks the shared activity-scoped view model for a token and prepares
 * the Prinovo SDK with it. The onPrepared callback then opens the SDK capture screen built by
 * Au10UIManager. A capture result is passed to the view model and the navigation stack is popped
 * back. When the recreated view finds a document result in the view model, it shows the front
 * image, and a button starts verification. SDK failures, view-model errors and completed or failed
 * verifications all end in finishWithResult, and the isPrepared flag on the fragment instance
 * stops a recreated view from preparing the SDK again.
 */
package com.privomex.age.verification.prinovo.views.fragments

import app.ageverification.AgeVerificationAnalytics
import app.ageverification.VerificationParameter
import app.ageverification.VerificationResult
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.commons.Au10Error
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.OnPrepareCallback
import com.prinovo.sdk.errors.SdkError
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.ui.Au10UIManager
import com.prinovo.sdk.ui.UICallback
import com.prinovo.smartDocument.SmartDocumentFeatureManager
import com.prinovo.smartDocument.SmartDocumentResult
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.privomex.age.verification.prinovo.views.activities.IdVerificationActivity
import com.renvalio.checkout.ageverification.IdVerificationError
import idcapture.R
import age.verification.IdVerificationViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.diagnostics.LogLevel2
import app.ageverification2.DocumentResultStatus
import app.ageverification2.VerifyAgeViewModel
import app.viewmodel.SavedStateViewModelFactory

/**
 * Implementation of [Fragment] that starts the Prinovo SDK, then handles the [au10UIManager] callback.
 */
class IdCaptureFragment : BaseFragment(), OnPrepareCallback {

    /**
     * Filled in onAttach through the activity's component, and read lazily by the viewModel
     * factory, so it must be injected before viewModel is first touched.
     */
    @Inject
    internal lateinit var verifyAgeViewModelFactory: IdVerificationViewModelFactory

    /**
     * Receives the Initiated event when a token arrives and an Error event for each failure passed
     * to finishWithResult.
     */
    @Inject
    lateinit var logAgeVerification: AgeVerificationAnalytics

    /**
     * Scoped to the activity, so state such as the token, the document result and the error events
     * outlives this fragment's view and is shared with other fragments of the same activity.
     */
    private val viewModel: VerifyAgeViewModel by activityViewModels {
        // The unchecked cast throws if the host activity is not a SavedStateRegistryOwner.
        SavedStateViewModelFactory(activity as SavedStateRegistryOwner, viewModelFactory = { verifyAgeViewModelFactory })
    }

    /**
     * Assigned only in launchAu10Ui, after the SDK reports a session in onPrepared.
     */
    private lateinit var au10UIManager: Au10UIManager
    /**
     * Set after the SDK UI is launched; onViewCreated skips token loading and SDK preparation when
     * it is true, so returning from the capture screen does not start a second session.
     */
    private var isPrepared: Boolean = false

    /**
     * View references are looked up again on each onViewCreated, so they always point at the
     * current view hierarchy.
     */
    private lateinit var idFrontIV: AppCompatImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var backend: MaterialButton
    private lateinit var header: MaterialTextView
    private lateinit var frontOfId: MaterialTextView
    private lateinit var stepHeader: MaterialTextView
    private lateinit var progressBackground: View

    private fun launchAu10Ui(smartDocumentSessionManager: FeatureManager) {
        // Captured once here so that the callbacks below navigate with this fragment's controller
        // while the SDK screen is in front.
        val navController = findNavController()
        au10UIManager =
            Au10UIManager.Builder(activity, smartDocumentSessionManager, object : UICallback() {
                override fun onFail(result: FeatureSessionResult) {
                    // A capture failure ends the activity directly, without popping the SDK
                    // screen.
                    finishWithResult(
                        isVerified = false,
                        idVerificationError = IdVerificationError.SDKImageCaptureFailed,
                    )
                }

                override fun onSessionError(sessionError: FeatureSessionError) {
                    finishWithResult(
                        isVerified = false,
                        idVerificationError = IdVerificationError.SDKUiError,
                    )
                    // The activity is already finishing, and this pops the SDK destination off the
                    // stack.
                    navController.navigateUp()
                }

                override fun onSessionResult(sessionResult: FeatureSessionResult) {
                    if (sessionResult is SmartDocumentResult) {
                        // Only a SmartDocumentResult is forwarded; any other result type is
                        // dropped, but the screen is still popped and the manager destroyed.
                        viewModel.onSmartDocumentResult(sessionResult)
                    }
                    navController.navigateUp()
                    // The feature manager is released only on this success path.
                    smartDocumentSessionManager.destroy()
                }
            })
                .build()

        val au10Fragment = au10UIManager.generateFragment()

        if (au10Fragment != null) {
            // Only the generated fragment's arguments are passed to the start_au10Fragment
            // destination; the generated instance itself is not added.
            findNavController().navigate(
                R.id.start_au10Fragment,
                au10Fragment.arguments,
            )
        } else {
            // A null fragment only shows a toast, and onPrepared still sets isPrepared afterwards,
            // so a later view does not retry preparation.
            Toast.makeText(context, "Missing permissions", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initSDKAndFetchToken() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.capturedIdFlow
                    .collect { capturedId ->
                        val token = capturedId.getContentIfNotHandled()

                        // A null or empty token is skipped silently, leaving the loading state as
                        // it was.
                        if (token.isNullOrEmpty().not()) {
                            logAgeVerification.log(
                                VerificationParameter(VerificationResult.Initiated()),
                            )

                            try {
                                // Success and SDK-reported failure arrive later through onPrepared
                                // or onPrepareError; an exception thrown right here also ends the
                                // flow with SDKInitializationFailed.
                                Au10xCore.prepare(context, token, this@IdCaptureFragment)
                            } catch (e: Exception) {
                                finishWithResult(
                                    isVerified = false,
                                    idVerificationError = IdVerificationError.SDKInitializationFailed,
                                )
                            }
                        }
                    }
            }
        }
    }

    private fun observeErrors() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null from getContentIfNotHandled becomes NoError, so it and an explicit
                // NoError both leave the screen open.
                viewModel.errorFlow
                    .collect { errorEvent ->
                        val error = errorEvent.getContentIfNotHandled() ?: IdVerificationError.NoError
                        if (error != IdVerificationError.NoError) {
                            finishWithResult(
                                isVerified = false,
                                idVerificationError = error,
                            )
                        }
                    }
            }
        }
    }

    private fun observeIdVerification() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.verificationResultFlow
                    .collect { event ->
                        val result = event.getContentIfNotHandled() ?: DocumentResultStatus.NoResult

                        // Only Completed and Failed end the activity; NoResult and any other
                        // status are ignored.
                        when (result) {
                            DocumentResultStatus.Completed -> {
                                // A null error means no error extra is added and nothing is logged
                                // as an error.
                                finishWithResult(
                                    isVerified = true,
                                    idVerificationError = null,
                                )
                            }
                            DocumentResultStatus.Failed -> {
                                finishWithResult(
                                    isVerified = false,
                                    idVerificationError = IdVerificationError.UnderAgeError,
                                )
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    private fun finishWithResult(
        isVerified: Boolean,
        idVerificationError: IdVerificationError?,
    ) {
        // Logging happens before the result is set, so the analytics event is sent even though the
        // activity finishes right after.
        if (idVerificationError != null && idVerificationError != IdVerificationError.NoError) {
            logAgeVerification.log(
                VerificationParameter(
                    VerificationResult.Error(idVerificationError = idVerificationError),
                ),
                logType = LogLevel2.ERROR,
            )
        }

        val bundle = Bundle().apply {
            // The boolean extra is always present. The error extra is added whenever the error is
            // non-null, including NoError, although the callers here never pass NoError.
            putBoolean("com.renvalio.app.IntentCreator.EXTRA_ID_VERIFIED", isVerified)

            if (idVerificationError != null) {
                putParcelable(
                    "com.renvalio.app.IntentCreator.EXTRA_ID_VERIFIED_ERROR",
                    idVerificationError,
                )
            }
        }
        val intent = Intent().putExtras(bundle)

        requireActivity().apply {
            // RESULT_OK is used for both success and failure; the caller tells them apart from the
            // extras.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setLoading(shouldShow: Boolean) {
        // The mapping is inverted on purpose: loading hides the content. For example,
        // setLoading(true) gives showOrHide = GONE, so the four content views become hidden, the
        // spinner and its background are shown, and the button is disabled.
        val showOrHide = if (shouldShow) {
            View.GONE
        } else {
            View.VISIBLE
        }

        backend.isVisible = showOrHide == View.VISIBLE
        header.isVisible = showOrHide == View.VISIBLE
        frontOfId.isVisible = showOrHide == View.VISIBLE
        stepHeader.isVisible = showOrHide == View.VISIBLE
        progressBar.isVisible = shouldShow
        progressBackground.isVisible = shouldShow
        backend.isEnabled = !shouldShow
    }

    /**
     * Injection runs before super.onAttach. The safe cast means any other host activity gets no
     * injection, and the first use of an injected field would then throw
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        (activity as? IdVerificationActivity)?.component?.inject(this)

        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_lobby_sample, container, false)

    /**
     * Preparation errors clear the loading state and finish the activity with
     * SDKInitializationFailed, except missing OCS configurations, after which onPrepared follows.
     */
    override fun onPrepareError(error: Au10Error) {
        setLoading(false)
        if (error.errorCode == SdkError.OCS_CONFIGURATIONS.code) return
        finishWithResult(
            isVerified = false,
            idVerificationError = IdVerificationError.SDKInitializationFailed,
        )
    }

    /**
     * A null sessionId is ignored and leaves the loading indicator showing.
     */
    override fun onPrepared(sessionId: String?) {
        if (null != sessionId) {
            setLoading(false)
            val smartDocumentSessionManager = SmartDocumentFeatureManager(context, requireActivity())
            launchAu10Ui(smartDocumentSessionManager)
            isPrepared = true
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        idFrontIV = view.findViewById(R.id.id_front_iv)

        progressBar = view.findViewById(R.id.progressBar)
        backend = view.findViewById(R.id.backend)
        header = view.findViewById(R.id.header)
        frontOfId = view.findViewById(R.id.front_of_id)
        stepHeader = view.findViewById(R.id.step_header)
        progressBackground = view.findViewById(R.id.progress_background)

        // Error observation is started on every view creation and is tied to the view lifecycle,
        // so it stops when the view is destroyed.
        observeErrors()

        // The collector is registered before the token is requested, and the spinner stays visible
        // until onPrepared or onPrepareError clears it.
        if (!isPrepared) {
            initSDKAndFetchToken()
            viewModel.loadToken()
            setLoading(true)
        }

        // When the view model already holds a document result, for example after returning from
        // the SDK screen, the captured front image is shown and verification outcomes are
        // observed.
        viewModel.smartDocumentResult.value?.let { smartDocumentResult ->
            idFrontIV.setImageBitmap(smartDocumentResult.imageRepresentation.bitmap)
            observeIdVerification()
            setLoading(false)
        }

        // The click shows the spinner and starts verification. The outcome arrives through
        // verificationResultFlow or errorFlow, and either one finishes the activity.
        backend.setOnClickListener {
            setLoading(true)
            viewModel.startIdVerification()
        }
    }
}
