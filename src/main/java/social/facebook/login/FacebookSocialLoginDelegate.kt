/*
 * Runs a Facebook login as one suspending call and passes its outcome to a listener. signIn
 * invokes getSocialLoginResult, which registers a FacebookCallback on the CallbackManager, starts
 * the SDK login from the fragment and suspends. The host must forward activity results to
 * handleActivityResult so the CallbackManager can reach that callback and resume the coroutine.
 * The resumed SocialLoginResult is wrapped in a SingleLiveEvent and handed to the listener set
 * through setResultListener.
 */
package social.facebook.login

import android.content.Intent
import androidx.fragment.app.Fragment
import app.livedata.SingleLiveEvent
import xs.AuthEventLogger
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import fa.u_2
import kotlinx.coroutines.suspendCancellableCoroutine
import account.analytics.LoginTracker
import analytics.event.LoginErrorType
import providers.model.AuthConfig
import social.facebook.FacebookWrapper
import social.login2.SocialEventTracker
import social.login2.SocialTrackerEvent
import social.login3.SocialLoginResult
import social.login3.SocialProviderType
import kotlin.coroutines.resume

/**
 * The config, trackers, logger and wrapper are used only by the default getSocialLoginResult, so
 * supplying another one skips all of them along with the SDK calls.
 */
class FacebookSocialLoginDelegate internal constructor(
    socialProviderConfig: AuthConfig,
    socialTracker: SocialEventTracker,
    authorizationLogger: AuthEventLogger,
    loginTracker: LoginTracker,
    facebookWrapper: FacebookWrapper,
    loginManager: () -> LoginManager = { facebookWrapper.loginManager() },
    private val callbackManager: CallbackManager = CallbackManager.Factory.create(),
    private val getSocialLoginResult: suspend (Fragment) -> SocialLoginResult = { fragment ->
        suspendCancellableCoroutine { continuation ->

            val callback = object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // A token without "email" in it sends back NeedsEmailPermission, not
                    // Success; hasEmailPermission decides the branch.
                    if (!hasEmailPermission()) {
                        // Tracked as a permission denial even though the SDK itself reported
                        // success.
                        authorizationLogger.logFacebookLoginError("Email permission denied")
                        loginTracker.trackError(LoginErrorType.FACEBOOK_PERMISSION_DENIED)
                        continuation.resume(
                            SocialLoginResult.NeedsEmailPermission(SocialProviderType.FACEBOOK)
                        )
                    } else {
                        continuation.resume(SocialLoginResult.Success(SocialProviderType.FACEBOOK, loginResult.accessToken.token))
                    }
                    // Each outcome unregisters after resuming, so this finished callback is
                    // dropped before a later signIn registers its own.
                    loginManager().unregisterCallback(callbackManager)
                }

                override fun onCancel() {
                    loginTracker.trackError(LoginErrorType.FACEBOOK_CANCELLED)
                    authorizationLogger.logFacebookLoginError("Login Cancelled")
                    socialTracker.trackEvent(
                        SocialTrackerEvent.Cancelled(socialProviderConfig)
                    )
                    continuation.resume(SocialLoginResult.Cancelled(SocialProviderType.FACEBOOK))
                    loginManager().unregisterCallback(callbackManager)
                }

                override fun onError(exception: FacebookException) {
                    loginTracker.trackError(LoginErrorType.FACEBOOK_API)
                    authorizationLogger.logFacebookLoginError("Error: ${exception.message}")
                    socialTracker.trackEvent(SocialTrackerEvent.Error(socialProviderConfig))
                    continuation.resume(SocialLoginResult.Error(SocialProviderType.FACEBOOK, exception))
                    loginManager().unregisterCallback(callbackManager)
                }
            }

            // Registered before logIn so the result has a receiver. If the caller's coroutine is
            // cancelled, the callback is unregistered instead and the continuation is never
            // resumed.
            loginManager().registerCallback(callbackManager, callback)
            continuation.invokeOnCancellation {
                loginManager().unregisterCallback(callbackManager)
            }

            socialTracker.trackEvent(SocialTrackerEvent.LoginStarted)
            loginTracker.onFacebookSubmit()
            // Clears any existing SDK session before starting the new login.
            loginManager().logOut()
            u_2.W(socialProviderConfig.facebookKey())

            if (hasEmailPermission()) {
                loginManager().logIn(fragment, listOf("email"))
            } else {
                loginManager().logIn(fragment, listOf("public_profile", "email"))
            }
        }
    }
) : AbstractSocialLoginDelegate() {

    private object NoOpResultObserver {
        @Suppress("UNUSED_PARAMETER")
        fun acceptResult(result: SingleLiveEvent<out SocialLoginResult>) = Unit
    }

    // Defaults to a no-op, so an outcome that arrives before setResultListener is called is
    // discarded. Only setResultListener can replace it.
    var resultHandler: (SingleLiveEvent<out SocialLoginResult>) -> Unit = NoOpResultObserver::acceptResult
        private set

    // Suspends until one of the Facebook callbacks resumes. If the coroutine is cancelled first,
    // the handler is never called.
    override suspend fun signIn(fragment: Fragment) {
        val loginResult = getSocialLoginResult.invoke(fragment)
        resultHandler.invoke(SingleLiveEvent(loginResult))
    }

    // The host's activity results must reach this method for a pending signIn to resume. It
    // returns whether the CallbackManager handled the request.
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun setResultListener(listener: (SingleLiveEvent<out SocialLoginResult>) -> Unit) {
        resultHandler = listener
    }

    companion object {
        /**
         * False when there is no current access token. Otherwise true only if the value returned
         * by e() contains "email".
         */
        private fun hasEmailPermission(): Boolean {
            val accessToken = AccessToken.getCurrentAccessToken()
            return accessToken?.e()?.contains("email") ?: false
        }
    }
}
