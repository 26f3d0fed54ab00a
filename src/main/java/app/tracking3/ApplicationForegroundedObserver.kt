/*
 * Sends an automatic-login identify analytics event each time the app's lifecycle resumes. On
 * every resume it launches a coroutine in the application scope on the IO context and first waits
 * for the one-time launch use case to finish. It then checks Google Pay readiness and reads the
 * current auth state to fill in the event before handing it to the analytics listener. The class
 * also serves as a () -> String that returns its own name.
 */
package app.tracking3

import javax.inject.Inject
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsListener
import analytics4.IdentifyEventBuilder
import app.crashlog.logLazily
import app.result.Result as Result2
import app.util3.await
import auth.type.loginTypeName
import coroutines.AppCoroutineScope
import coroutines.CoroutineContexts
import googlepay.GooglePayPaymentsUtil
import auth.AuthState
import auth.AuthStateProvider
import kotlinx.coroutines.launch

class ApplicationForegroundedObserver @Inject constructor(
    private val eventLogger: AnalyticsListener,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val authStateProvider: AuthStateProvider,
    private val dispatchers: CoroutineContexts,
    private val applicationScope: AppCoroutineScope,
    private val appLaunchedUseCase: AppLaunchedUseCase,
) : DefaultLifecycleObserver, () -> String by { "ApplicationForegroundedObserver" } {

    override fun onResume(owner: LifecycleOwner) {
        applicationScope.launch(dispatchers.ioContext) {
            appLaunchedUseCase()

            val isGooglePayEnabled =
                when (val result = googlePayPaymentsUtil.isReadyToPay().await()) {
                    is Result2.Error -> {
                        result.value
                        false
                    }

                    is Result2.Success -> {
                        result.value
                    }
                }

            val identifyEvent = IdentifyEventBuilder.create("login_automatic").apply {
                if (isGooglePayEnabled) {
                    setNativePayment("Google Pay")
                } else {
                    setNativePayment("Google Pay not available")
                }

                val authState = authStateProvider.currentAuthState()
                // Only a logged-in state adds consumer status and sign-in type. A state that is
                // neither LoggedIn nor LoggedOut leaves the logged-in flag unset. A null userInfo
                // leaves out the user ids and the email hash.
                if (authState is AuthState.LoggedIn) {
                    setLoggedIn(true)
                    setConsumerStatus(authState.consumerStatus)

                    val loginType = authState.loginType.loginTypeName()
                    setSigninType(loginType)

                    authState.userInfo?.let {
                        setUserId(it.userId)
                        setGlobalUserId(it.globalId)
                        setEmailHash(it.email)
                    }

                } else if (authState == AuthState.LoggedOut) {
                    setLoggedIn(false)
                }
            }.build()

            logLazily { "Track Identify: $identifyEvent" }
            eventLogger.onEvent(identifyEvent)
        }
    }

}
