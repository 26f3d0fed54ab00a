package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import androidx.lifecycle.LiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.AccessibilityUtils
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Links a social login to an existing account: the account's password is checked by logging in
 * with it; leaving logs the social session out.
 */
class ConnectSocialAccountViewModel @Inject constructor(
    private val authenticateUser: AuthenticateUser,
    private val logout: Logout,
    accessibilityUtils: AccessibilityUtils,
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val isAccessibilityEnabled = accessibilityUtils.isAccessibilityEnabled()
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<RequestError> = SingleLiveEvent()

    /** A login without user info fails with the code "-1"; a failed login with its message as the code. */
    fun reenterPassword(password: String, email: String) {
        launch {
            when (val result = authenticateUser.execute(AuthenticateUser.Parameters(email, password))) {
                is Result.Success -> (result.value as? LoginResponse.Data)?.let { loginResponse ->
                    if (loginResponse.userInfo != null) {
                        loginSuccess.mutable().postValue(loginResponse)
                    } else {
                        loginFailure.mutable().postValue(RequestError().apply { errorCode = "-1" })
                    }
                }
                is Result.Error -> loginFailure.mutable().postValue(RequestError().apply { errorCode = result.message })
            }
        }
    }

    fun logout(socialType: UserSocialType) {
        launch {
            logout.execute(Logout.Parameters(socialType))
        }
    }
}
