/*
 * Signs a user in with a token from a social provider and reports the outcome through LiveData
 * fields that the UI observes. authenticateUser records the provider, runs the
 * AuthenticateSocialUser use case in a coroutine, and sends the result to onSuccess or onError. A
 * successful response leads to a password dialog, a login success or a generic error. Every
 * failure, and a success with no user info, also calls the Logout use case for the same provider.
 * Any emergency message in the result is posted before the outcome.
 */
package com.telvinor.android.activity.sidebar.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.applicationtype.ApplicationPackage
import com.telvinor.android.core.authentication.AuthenticateSocialUser
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.usecase.Logout
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class SocialLoginViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val authenticateUser: AuthenticateSocialUser,
    private val logout: Logout,
) : BaseViewModel(configRepository, dispatchers) {
    /**
     * Set only by authenticateUser, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var socialType: UserSocialType

    val supportGoogleLogin: LiveData<Boolean> = MutableLiveData()

    val validSignIn: LiveData<AnalyticsLoginVerificationLinkType> = MutableLiveData()

    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()

    val passwordDialog: LiveData<LoginResponse.Data> = SingleLiveEvent()

    val loginError: LiveData<RequestError> = SingleLiveEvent()

    val emergencyMessage: LiveData<EmergencyMessage> = MutableLiveData()

    /**
     * Compares the id exactly against four package ids, and any other id, including an empty one,
     * posts true.
     */
    fun shouldSupportGoogleLogin(applicationId: String) {
        // Google login is not offered for these application packages
        if (applicationId == ApplicationPackage.TAKEAWAY_RO.id
            || applicationId == ApplicationPackage.BGMENU_COM.id
            || applicationId == ApplicationPackage.LIEFERHELD_DE.id
            || applicationId == ApplicationPackage.PIZZA_DE.id
        ) {
            supportGoogleLogin.mutable().postValue(false)
        } else {
            supportGoogleLogin.mutable().postValue(true)
        }
    }

    fun authenticateUser(
        socialToken: String,
        socialType: UserSocialType,
        linkType: AnalyticsLoginVerificationLinkType,
    ) {
        // Stored before the coroutine starts, so the field holds this provider even if
        // authentication fails.
        this.socialType = socialType
        val parameters = AuthenticateSocialUser.Parameters(socialToken, socialType)
        launch {
            when (val result = authenticateUser.execute(parameters)) {
                is Result.Success -> {
                    // Posted before onSuccess inspects the response, so validSignIn fires even
                    // when that success later ends in loginError. A Success whose value is not
                    // LoginResponse.Data posts only this.
                    validSignIn.mutable().postValue(linkType)
                    (result.value as? LoginResponse.Data)
                        ?.let { onSuccess(it, socialType) }
                }
                is Result.Error -> onError(result, socialType)
            }
        }
    }

    private suspend fun onSuccess(successResponse: LoginResponse.Data, socialType: UserSocialType) {
        successResponse.emergencyMessage?.let {
            emergencyMessage.mutable().postValue(it)
        }

        when {
            // Checked before userInfo, so a response with message "4" opens the password dialog
            // even when it carries user info.
            successResponse.message == "4" -> {
                passwordDialog.mutable().postValue(successResponse)
            }
            successResponse.userInfo != null -> {
                loginSuccess.mutable().postValue(successResponse)
            }
            else -> {
                // No user info returned: sign out of the social provider and report a generic error
                logout(socialType)
                // Logout runs and finishes before the error is posted.
                loginError.mutable().postValue(RequestError().apply { errorCode = "-1" })
            }
        }
    }

    private suspend fun onError(e: Result.Error, socialType: UserSocialType) {
        e.emergencyMessage?.let {
            emergencyMessage.mutable().postValue(it)
        }
        logout(socialType)
        // Known codes become string keys, so "2" gives errorCode "2" and errorMessage
        // "social_expired". Any other message is used unchanged for both fields.
        val message = when (e.message) {
            "1" -> "social_default_error"
            "2" -> "social_expired"
            "3" -> "social_missing_info"
            else -> e.message
        }
        loginError.mutable().postValue(
            RequestError().apply {
                errorCode = e.message
                errorMessage = message
            })
    }

    /**
     * Suspends until the Logout use case returns, which keeps the error post after the sign-out in
     * both callers.
     */
    private suspend fun logout(socialType: UserSocialType) {
        logout.execute(Logout.Parameters(socialType))
    }
}
