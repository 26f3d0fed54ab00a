/*
 * Runs ID-based age verification: loadToken fetches an SDK access token through the repository,
 * startIdVerification uploads the document through the backend, and the request ID it returns goes
 * to verifyResults, which fetches the document result and maps its status. Outcomes go out on
 * separate StateFlows for the token, the result status and errors, each value wrapped in a new
 * SingleLiveEvent. A shared retry counter is checked before the token load and the upload. An
 * attempt is recorded on an SDK upload error and on a failed document. The screen in uiState
 * changes only through resetToCaptureScreen and onDocumentCaptured.
 */
package app.ageverification2

import age.verification2.AgeVerificationRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ageverification.VerificationParameter
import app.ageverification.AgeVerificationAnalytics
import app.ageverification.VerificationResult
import app.livedata.SingleLiveEvent
import app.result.Result as Result2
import com.prinovo.backend.Au10Backend
import com.prinovo.backend.BackendCallback
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.smartDocument.SmartDocumentResult
import com.renvalio.checkout.ageverification.IdVerificationError
import ageverification.AgeVerificationRetries
import usecase.SaveAgeVerificationSuccessUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Suppress("NestedBlockDepth")
internal class VerifyAgeViewModel(
    private val ageVerificationRepository: AgeVerificationRepository,
    private val ageVerificationRetries: AgeVerificationRetries,
    private val au10Backend: () -> Au10Backend,
    private val saveAgeVerificationSuccessUseCase: SaveAgeVerificationSuccessUseCase,
    private val logAgeVerification: AgeVerificationAnalytics,
) : ViewModel() {

    /**
     * Each write replaces the whole state, so any field not passed falls back to its default.
     */
    private val uiState: MutableStateFlow<VerifyAgeUiState> =
        MutableStateFlow(VerifyAgeUiState())
    val uiStateFlow: StateFlow<VerifyAgeUiState> =
        uiState.asStateFlow()

    /**
     * Filled through postValue, so onSmartDocumentResult may be called off the main thread.
     */
    val smartDocumentResult: MutableLiveData<SmartDocumentResult> = MutableLiveData()

    private val capturedIdState: MutableStateFlow<SingleLiveEvent<String>> =
            MutableStateFlow(SingleLiveEvent(""))
    val capturedIdFlow: StateFlow<SingleLiveEvent<String>> =
            capturedIdState

    /**
     * Starts at NoResult and is set only by verifyResults.
     */
    private val verificationResultState: MutableStateFlow<SingleLiveEvent<DocumentResultStatus>> =
            MutableStateFlow(SingleLiveEvent(DocumentResultStatus.NoResult))
    val verificationResultFlow: StateFlow<SingleLiveEvent<DocumentResultStatus>> =
            verificationResultState

    /**
     * The failure paths in this class report here rather than through uiState.error.
     */
    private val errorState: MutableStateFlow<SingleLiveEvent<IdVerificationError>> =
            MutableStateFlow(SingleLiveEvent(IdVerificationError.NoError))
    val errorFlow: StateFlow<SingleLiveEvent<IdVerificationError>> = errorState

    fun resetToCaptureScreen() {
        // Passing only the screen clears capturedID and error and sets showBlur to false.
        uiState.value = VerifyAgeUiState(VerificationScreen.CaptureID)
    }

    fun loadToken() {
        // Same guard as in startIdVerification: once the limit is reached, no request is made and
        // the error is published at once.
        if(ageVerificationRetries.isLimitReached()) {
            errorState.value = SingleLiveEvent(IdVerificationError.NumberOfTriesLimitReached)
            return
        }
        viewModelScope.launch() {

            // Runs in viewModelScope, so the request is cancelled with the ViewModel; neither
            // branch records an attempt.
            when (val result = ageVerificationRepository.mobileSdkAccessToken()) {
                is Result2.Error -> {
                    errorState.value = SingleLiveEvent(IdVerificationError.FailedToLoadToken)
                }
                is Result2.Success -> {
                    capturedIdState.value = SingleLiveEvent(result.value.token)
                }
            }
        }
    }

    fun startIdVerification() {
        if(ageVerificationRetries.isLimitReached()) {
            errorState.value = SingleLiveEvent(IdVerificationError.NumberOfTriesLimitReached)
            return
        }

        // The factory is invoked here, so the backend is obtained at call time rather than at
        // construction.
        au10Backend.invoke()
            .sendIDVerification(
                object : BackendCallback {
                    override fun onError(error: FeatureSessionError?) {
                        // An SDK upload error counts toward the limit that is checked at the top
                        // of this method and of loadToken.
                        ageVerificationRetries.recordAttempt()
                        errorState.value = SingleLiveEvent(IdVerificationError.SDKDocumentUploadFailed)
                    }

                    override fun onSuccess(requestID: String?) {
                        // A null request ID can't be looked up, so it is reported as
                        // SDKEmptyRequestId without recording an attempt.
                        requestID?.let {
                            verifyResults(it)
                        } ?: apply {
                            errorState.value = SingleLiveEvent(IdVerificationError.SDKEmptyRequestId)
                        }
                    }
                }
            )
    }

    fun onSmartDocumentResult(sessionResult: SmartDocumentResult) {
        smartDocumentResult.postValue(sessionResult)
    }

    fun onDocumentCaptured(capturedID: String) {
        uiState.value = VerifyAgeUiState(
            VerificationScreen.IDUploaded,
            capturedID = capturedID,
            showBlur = false)
    }

    fun verifyResults(requestId: String) {
        viewModelScope.launch() {

            // The result is fetched once per call; nothing here polls again while the status is
            // still pending.
            when (val result = ageVerificationRepository.initDocumentsResults(requestId)) {
                is Result2.Error -> {
                    errorState.value = SingleLiveEvent(IdVerificationError.FailedToLoadToken)
                }
                is Result2.Success -> {
                    // A null status ends the coroutine early, so verificationResultState keeps its
                    // previous value.
                    result.value.status ?: run {
                        errorState.value = SingleLiveEvent(IdVerificationError.FailedToVerifyDocument)
                        return@launch
                    }

                    // The match is exact and case-sensitive: "failed" gives Failed and records an
                    // attempt, "completed" saves and logs success, and any other string, for
                    // example "Completed" or "pending", gives NoResult.
                    val status = when (result.value.status) {
                        DocumentResultStatus.Failed.value -> {
                            ageVerificationRetries.recordAttempt()
                            DocumentResultStatus.Failed
                        }
                        DocumentResultStatus.Completed.value -> {
                            // Saving and logging are called before Completed is published to
                            // observers.
                            saveAgeVerificationSuccessUseCase.execute()
                            logAgeVerification.log(VerificationParameter(VerificationResult.Success()))
                            DocumentResultStatus.Completed
                        }
                        else -> {
                            DocumentResultStatus.NoResult
                        }
                    }
                    verificationResultState.value = SingleLiveEvent(status)
                }
            }
        }
    }
}
