/*
 * Handles a re-entered password in one of two modes. When linking a social account, it logs in
 * with the email and password. For a recurring payment, it hands the password back to the view.
 * Results reach observers through one-shot LiveData events: loginSuccess, loginFailure and
 * forwardPassword. logout records a signed-out tracking status and then runs the logout use case.
 */
package com.telvinor.android.activity.sidebar.login.reenterpassword

import androidx.lifecycle.LiveData
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordFragment.Mode.REENTER_PASSWORD_LINK_SOCIAL_ACCOUNT
import com.telvinor.android.activity.sidebar.login.reenterpassword.ReenterPasswordFragment.Mode.REENTER_PASSWORD_RECURRING_PAYMENT
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.usecase.AuthenticateUser
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.AccessibilityUtils
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReenterPasswordViewModel @Inject constructor(
        private val authenticateUser: AuthenticateUser,
        private val logout: Logout,
        private var trackingManager: TrackingManager,
        accessibilityUtils: AccessibilityUtils,
        configRepository: ConfigRepository,
        dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val isAccessibilityEnabled = accessibilityUtils.isAccessibilityEnabled()
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<RequestError> = SingleLiveEvent()
    val forwardPassword: LiveData<String> = SingleLiveEvent()

    /**
     * The branch depends only on the mode, and the email is used only when linking a social
     * account.
     */
    fun reenterPassword(passwordMode: ReenterPasswordFragment.Mode, password: String, email: String) {
        when (passwordMode) {
            REENTER_PASSWORD_LINK_SOCIAL_ACCOUNT -> performLogin(password, email)
            REENTER_PASSWORD_RECURRING_PAYMENT -> forwardPassword.mutable().postValue(password)
        }
    }

    /**
     * Runs in a coroutine started by the base view model. Each outcome is sent with postValue,
     * which LiveData accepts from any thread.
     */
    private fun performLogin(password: String, email: String) {
        val parameters = AuthenticateUser.Parameters(email, password)
        launch {
            val result = authenticateUser.execute(parameters)
            if (result is Result.Success) {
                val loginResponse = result.value
                // A successful result holding any other kind of LoginResponse posts nothing, so
                // neither loginSuccess nor loginFailure fires.
                if (loginResponse is LoginResponse.Data) {
                    if (loginResponse.userInfo != null) {
                        loginSuccess.mutable().postValue(loginResponse)
                    } else {
                        // A login without user info is reported as a failure
                        val loginVerificationError = RequestError()
                        // With user info missing, the failure carries the code "-1" so the view
                        // can tell it apart from errors returned by the request.
                        loginVerificationError.errorCode = "-1"
                        loginFailure.mutable().postValue(loginVerificationError)
                    }
                }
            } else if (result is Result.Error) {
                val requestError = RequestError()
                // The error's message is stored as the error code that the view reads.
                requestError.errorCode = result.message
                loginFailure.mutable().postValue(requestError)
            }
        }
    }

    fun logout(socialType: UserSocialType) {
        launch {
            // The signed-out status is set before the logout use case runs.
            trackingManager.setLoginStatus(AnalyticsAuthMethod.SIGNED_OUT)
            logout.execute(Logout.Parameters(socialType))
        }
    }
}
