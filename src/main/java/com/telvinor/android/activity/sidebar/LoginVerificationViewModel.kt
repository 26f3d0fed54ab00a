/*
 * Runs the countdown and submit flow of a two-factor verification screen. init stores the
 * credentials, link type, start time and lifetime; startTimer then posts a valid or expired state
 * and schedules the switch to expired. login and resendCode cancel the countdown and call
 * sendCode, which authenticates with the stored email and password. sendCode turns the result into
 * view state, login events and analytics. currentView is shared by the show methods so that "seen"
 * analytics fire only when the state changes.
 */
package com.telvinor.android.activity.sidebar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTwoFactorStatus
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.repositories.authentication.model.AuthenticationErrorResponse
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import com.telvinor.android.util.SystemClock
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginVerificationViewModel @Inject constructor(
    private val systemClock: SystemClock,
    private val authenticateUser: AuthenticateUser,
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * While null, every track method except trackLogin does nothing.
     */
    private var analyticsLinkType: AnalyticsLoginVerificationLinkType? = null
    /**
     * Last state shown; CODE_INVALID also resets it, so the next valid or expired view is tracked
     * again.
     */
    private var currentView: ViewState? = null
    /**
     * If either credential is null, sendCode makes no request.
     */
    private var email: String? = null
    private var password: String? = null
    /**
     * Both are in milliseconds on systemClock's elapsed clock; if init has not run they are 0, so
     * startTimer shows the expired view at once.
     */
    internal var startTime = 0L
    internal var timerDuration = 0L
    private var timerJob: Job? = null

    val viewState: LiveData<ViewState> = MutableLiveData()
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<AuthenticationErrorResponse> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData()

    fun init(
        duration: Int,
        email: String?,
        password: String?,
        linkType: AnalyticsLoginVerificationLinkType
    ) {
        startTime = systemClock.elapsedRealtime()
        // toLong comes before the multiply so large minute counts can't overflow Int; for example,
        // 5 minutes gives 300000 ms.
        timerDuration = duration.toLong() * 60 * 1000
        analyticsLinkType = linkType
        this.email = email
        this.password = password
    }

    fun startTimer() {
        // A countdown that is still active makes this a no-op, so only one expiry job runs; a
        // null, finished or cancelled job lets a new one start.
        if (timerJob?.isActive != true) {
            // Example: with startTime 1000, duration 300000 and now 301000, elapsed is 300000,
            // which is not below the duration, so the code is expired.
            if (systemClock.elapsedRealtime() - startTime >= timerDuration) {
                showCodeExpiredView()
            } else {
                showCodeValidView()
                timerJob = launch {
                    // Waits only the remaining time; with startTime 1000 and now 61000, it waits
                    // 240000 ms.
                    delay(timerDuration - (systemClock.elapsedRealtime() - startTime))
                    showCodeExpiredView()
                }
            }
        }
    }

    private fun showCodeValidView() {
        viewState.mutable().postValue(ViewState.CODE_VALID)
        // The state is posted every time, but the analytics event fires only on a transition into
        // CODE_VALID.
        if (currentView != ViewState.CODE_VALID) {
            trackHasSeenVerificationCode()
            currentView = ViewState.CODE_VALID
        }
    }

    private fun showCodeExpiredView() {
        viewState.mutable().postValue(ViewState.CODE_EXPIRED)
        if (currentView != ViewState.CODE_EXPIRED) {
            trackHasSeenResendCode()
            currentView = ViewState.CODE_EXPIRED
        }
    }

    private fun showCodeInvalidView() {
        viewState.mutable().postValue(ViewState.CODE_INVALID)
        currentView = ViewState.CODE_INVALID
    }

    private fun showGenericErrorView(hasSubmitted2FA: Boolean) {
        if (hasSubmitted2FA) {
            trackHasSubmitted2FA(AnalyticsTwoFactorStatus.UNKNOWN)
        }
        // Generic failures go out through loginFailure, not viewState.
        loginFailure.mutable()
            .postValue(AuthenticationErrorResponse.GENERIC_FAILURE)
    }

    /**
     * Calls sendCode with a non-blank 2FA code, attempting to login
     */
    fun login(code: String) {
        trackHasClickedSubmitVerificationCode()
        // The countdown is cancelled first so expiry can't fire while the request runs; sendCode
        // restarts it on the paths that call startTimer.
        cancelTimerJob()
        sendCode(code)
    }

    /**
     * Calls sendCode without a 2FA code, resending a 2FA code
     */
    fun resendCode() {
        trackHasClickedResendCode()
        cancelTimerJob()
        sendCode()
    }

    /**
     * Authenticates with the user's email/password and verification code.
     * If code is blank, this requests a new 2FA code for the user.
     */
    private fun sendCode(code: String = "") {
        val hasSubmitted2FA =
            code.isNotEmpty() // Don't track a '2FA submit' if the user is resending a code
        // The request runs in a coroutine because authenticateUser.execute is called from inside
        // launch.
        email?.let { email ->
            password?.let { password ->
                launch {
                    val param = AuthenticateUser.Parameters(email, password, code)
                    when (val loginResponse: Result<LoginResponse> = authenticateUser.execute(param)) {
                        is Result.Success -> {
                            // A success with a null value just resumes the countdown with whatever
                            // time is left.
                            loginResponse.value?.let {
                                when (it) {
                                    is LoginResponse.Data -> {
                                        // Any emergency message is posted before the success
                                        // event.
                                        it.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                                        trackHasSubmitted2FA(AnalyticsTwoFactorStatus.SUCCESS)
                                        loginSuccess.mutable().postValue(it)
                                        trackLogin(it.user.id)
                                    }
                                    is LoginResponse.TwoFactorAuthentication -> {
                                        // The server issued a new code, so the clock restarts with
                                        // its lifetime.
                                        resetTimerOnResendCode(it.minutesToExpire)
                                    }
                                }
                            } ?: startTimer()
                        }
                        is Result.Error -> {
                            loginResponse.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }
                            // The error message is matched against each response's errorCode
                            // string.
                            when (loginResponse.message) {
                                AuthenticationErrorResponse.EXPIRED.errorCode -> {
                                    // The timer is not restarted here, so the screen stays in the
                                    // expired state.
                                    showCodeExpiredView()
                                    trackHasSubmitted2FA(AnalyticsTwoFactorStatus.EXPIRED)
                                }
                                AuthenticationErrorResponse.WRONG_CODE.errorCode -> {
                                    // startTimer may post CODE_VALID or CODE_EXPIRED; CODE_INVALID
                                    // is posted after it, so it is the last value observers
                                    // receive.
                                    startTimer()
                                    showCodeInvalidView()
                                    trackHasSubmitted2FA(AnalyticsTwoFactorStatus.INVALID)
                                }
                                else -> {
                                    // Any other error restarts the countdown; an UNKNOWN 2FA
                                    // status is tracked only if a code was actually submitted.
                                    startTimer()
                                    showGenericErrorView(hasSubmitted2FA)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun resetTimerOnResendCode(duration: Int) {
        // The job was already cancelled in login or resendCode, so startTimer launches a fresh
        // countdown from now.
        startTime = systemClock.elapsedRealtime()
        timerDuration = duration.toLong() * 60 * 1000
        startTimer()
    }

    private fun cancelTimerJob() {
        // Cancelling makes isActive false, which lets the next startTimer launch again.
        timerJob?.cancel()
    }

    private fun trackHasSeenVerificationCode() {
        analyticsLinkType?.let {
            trackingManager.trackHasSeenVerificationCode(
                analyticsTitleManager.hasSeenVerificationCode,
                it
            )
        }
    }

    private fun trackHasClickedSubmitVerificationCode() {
        analyticsLinkType?.let {
            trackingManager.trackHasClickedSubmitVerificationCode(
                analyticsTitleManager.hasClickedSubmitVerificationCode,
                it
            )
        }
    }

    private fun trackHasSubmitted2FA(errorStatus: AnalyticsTwoFactorStatus) {
        analyticsLinkType?.let {
            trackingManager.trackHasSubmitted2FA(
                analyticsTitleManager.hasSubmitted2FA,
                errorStatus, it
            )
        }
    }

    private fun trackHasSeenResendCode() {
        analyticsLinkType?.let {
            trackingManager.trackHasSeenResendCode(
                analyticsTitleManager.hasSeenResendCode,
                it
            )
        }
    }

    private fun trackHasClickedResendCode() {
        analyticsLinkType?.let {
            trackingManager.trackHasClickedResendCode(
                analyticsTitleManager.hasClickedResendCode,
                it
            )
        }
    }

    /**
     * This does not depend on analyticsLinkType; a null userId skips all login tracking.
     */
    private fun trackLogin(userId: String?) {
        if (userId != null) {
            trackingManager.apply {
                trackUserId(userId)
                trackLogin(
                    analyticsTitleManager.login,
                    AnalyticsAuthMethod.EMAIL,
                    AnalyticsScreenName.LOGIN
                )
                setLoginStatus(AnalyticsAuthMethod.EMAIL)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending expiry so it can't post after the ViewModel is cleared.
        cancelTimerJob()
    }
}
