package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import androidx.lifecycle.LiveData
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.UserSocialType
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.AccessibilityUtils
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Connecting a social sign-in to an existing account: the account's password is entered again and
 * the user logged in with it; leaving signs out of the social provider.
 */
class ConnectSocialAccountViewModel @Inject constructor(
    private val authenticateUser: AuthenticateUser,
    private val logout: Logout,
    private val accessibilityUtils: AccessibilityUtils,
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<Result.Error> = SingleLiveEvent()

    val isAccessibilityEnabled: Boolean
        get() = accessibilityUtils.isAccessibilityEnabled()

    fun reenterPassword(password: String, email: String) {
        launch {
            when (val result = authenticateUser.execute(AuthenticateUser.Parameters(email, password))) {
                is Result.Success -> (result.value as? LoginResponse.Data)?.takeIf { it.userInfo != null }
                    ?.let { loginSuccess.mutable().postValue(it) }
                    ?: loginFailure.mutable().postValue(Result.Error())
                is Result.Error -> loginFailure.mutable().postValue(result)
            }
        }
    }

    fun logout(socialType: UserSocialType) {
        launch { logout.execute(Logout.Parameters(socialType)) }
    }
}
