/*
 * Signs a user in with email and password and reports the outcome to observers as events for
 * success, failure and two-factor authentication, plus the latest emergency message.
 * authenticateUser runs the AuthenticateUser use case in a coroutine, tracks a valid sign-in for
 * any successful call, then branches on the kind of response. A data response counts as a login
 * only when it carries a user with an id; otherwise it becomes a failure, as an error result does.
 * The private helpers send the sign-in and login analytics.
 */
package com.telvinor.android.activity.sidebar.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.activity.content.AnalyticsReferralConverter
import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.authentication.AuthenticateUser
import com.telvinor.android.repositories.authentication.result.LoginResponse
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.service.EmergencyMessage
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    configRepository: ConfigRepository,
    dispatchers: CoroutineContextProvider,
    private val authenticateUser: AuthenticateUser,
    private val loginTypeMapper: AnalyticsLoginTypeMapper,
    private val analyticsReferralConverter: AnalyticsReferralConverter
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Values are set with postValue from the coroutine, so observers get them on the main thread
     * after authenticateUser has returned.
     */
    val loginSuccess: LiveData<LoginResponse.Data> = SingleLiveEvent()
    val loginFailure: LiveData<RequestError> = SingleLiveEvent()
    val twoFactorAuthenticationResult: LiveData<Int> = SingleLiveEvent()
    val emergencyMessage: LiveData<EmergencyMessage?> = MutableLiveData()

    fun authenticateUser(
        email: String,
        password: String,
        linkType: AnalyticsLoginVerificationLinkType,
        referralScreenName: AnalyticsScreenName,
        deliveryType: String?
    ) {
        val parameters = AuthenticateUser.Parameters(email, password)
        launch {
            when (val result = authenticateUser.execute(parameters)) {
                is Result.Success -> {
                    // Tracked before the response is inspected, so a two-factor prompt or a data
                    // response without a user id also counts as a valid sign-in.
                    trackHasValidSignIn(linkType, deliveryType)
                    when (val loginResponse = result.value) {
                        is LoginResponse.TwoFactorAuthentication -> {
                            // When no email was sent nothing is posted, so observers hear nothing
                            // for this attempt.
                            if (loginResponse.emailSent)
                                twoFactorAuthenticationResult.mutable().postValue(loginResponse.minutesToExpire)
                        }
                        is LoginResponse.Data -> {
                            // The emergency message is posted before the login outcome, whether or
                            // not the user id check passes.
                            loginResponse.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }

                            // A missing user or user id is reported as a failed login
                            loginResponse.userInfo?.let {
                                it.id?.let { id ->
                                    trackLogin(id, loginTypeMapper.map(socialType = it.socialType), referralScreenName)
                                    loginSuccess.mutable().postValue(loginResponse)
                                }
                            } ?: loginFailure.mutable().postValue(RequestError().apply {
                                errorCode = "-1"
                            })
                        }
                    }
                }
                is Result.Error -> {
                    result.emergencyMessage?.let { emergencyMessage.mutable().postValue(it) }

                    loginFailure.mutable().postValue(RequestError().apply {
                        // The error message becomes the error code observers read.
                        errorCode = result.message
                    })
                }
            }
        }
    }

    // BEGIN region Analytics

    private fun trackLogin(userId: String, authMethod: AnalyticsAuthMethod, referralScreenName: AnalyticsScreenName) {
        trackingManager.trackUserId(userId)
        trackingManager.trackLogin(analyticsTitleManager.login, authMethod, referralScreenName)
        trackingManager.setLoginStatus(authMethod)
    }

    private fun trackHasValidSignIn(analyticsLoginVerificationLinkType: AnalyticsLoginVerificationLinkType, deliveryType: String?) {
        val analyticsReferrer = analyticsReferralConverter.convert(analyticsLoginVerificationLinkType)
        // For example, a link type that converts to CHECKOUT gives V2; every other referrer gives
        // NOT_APPLICABLE.
        val checkoutType = when (analyticsReferrer) {
            AnalyticsScreenName.CHECKOUT -> AnalyticsCheckoutType.V2
            else -> AnalyticsCheckoutType.NOT_APPLICABLE
        }
        trackingManager.trackHasValidSignIn(
            analyticsTitleManager.hasValidSignIn,
            analyticsReferrer,
            deliveryType,
            checkoutType
        )
    }
}
