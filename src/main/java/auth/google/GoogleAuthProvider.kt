/*
 * Runs Google sign-in through a fragment and reports the outcome through one registered listener.
 * signIn builds sign-in options from the config, records start events and launches the client's
 * sign-in intent for a result tagged with REQUEST_CODE. The host must pass that activity result to
 * handleActivityResult. That method turns the returned account, a cancellation or an API failure
 * into a SocialLoginResult and hands it to resultHandler. Call setResultListener before a result
 * arrives, or the default no-op handler drops it.
 */
package auth.google

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import account.analytics.LoginTracker
import analytics.event.LoginErrorType
import app.livedata.SingleLiveEvent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import providers.model.AuthConfig
import social.login2.SocialEventTracker
import social.login2.SocialTrackerEvent
import social.login3.SocialLoginResult
import social.login3.SocialProviderType
import xs.AuthEventLogger

/**
 * The three function parameters default to the real Google Sign-In builder, client factory and
 * intent parser, and can be replaced with other functions.
 */
internal class GoogleAuthProvider(
        private val config: AuthConfig,
        private val socialTracker: SocialEventTracker,
        private val authorizationLogger: AuthEventLogger,
        private val loginTracker: LoginTracker,
        private val signInOptionsBuilder: () -> GoogleSignInOptions.Builder = { GoogleSignInOptions.Builder(GoogleSignInOptions.l) },
        private val googleSignInClient: (FragmentActivity, GoogleSignInOptions) -> GoogleSignInClient =
                { activity, signInOptions -> GoogleSignIn.getClient(activity, signInOptions) },
        private val getSignedInAccountFromIntent: (Intent?) -> Task<GoogleSignInAccount> =
                { GoogleSignIn.getSignedInAccountFromIntent(it) }
) : AuthProvider() {

    // A fresh builder is made on each call, so options never carry over between sign-in attempts.
    private fun buildSignInOptions(): GoogleSignInOptions {
        val optionsBuilder = signInOptionsBuilder().apply {
            b()
            f(config.serverClientId)
            // Trailing empty scope entries are ignored
            val scopes = config.scopes.dropLastWhile { it.isEmpty() }
            // For example, scopes ["a", "", "b", "", ""] become ["a", "", "b"], so an empty entry
            // in the middle is still passed on as a Scope.
            for (scope in scopes) {
                e(Scope(scope))
            }
        }
        return optionsBuilder.build()
    }

    override suspend fun signIn(fragment: Fragment) {
        // A blank server client id fails here with IllegalArgumentException, before any tracking
        // event is sent.
        require(config.serverClientId.isNotEmpty())
        socialTracker.trackEvent(SocialTrackerEvent.SignInStarted)
        loginTracker.onGoogleSubmit()
        // The two tracking calls above already ran, so a detached fragment still records a started
        // sign-in before this throws.
        val activity = fragment.activity ?: throw IllegalArgumentException("Fragment not attached to activity.")
        val client = googleSignInClient(activity, buildSignInOptions())
        // The intent is started from the fragment, so the result is routed to that fragment and
        // must be forwarded to handleActivityResult.
        fragment.startActivityForResult(client.signInIntent, REQUEST_CODE)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returning false lets the caller offer other request codes to other handlers.
        if (requestCode != REQUEST_CODE) return false
        try {
            // getResult throws the task's ApiException when sign-in did not succeed, which sends
            // control to the catch block.
            val account = getSignedInAccountFromIntent.invoke(data).getResult(ApiException::class.java)
            // If the account or its Q0() value is null, the !! throws a NullPointerException,
            // which the ApiException handler does not catch.
            val result = SocialLoginResult.Success(SocialProviderType.GOOGLE, account?.Q0()!!)
            resultHandler.invoke(SingleLiveEvent(result))
        } catch (e: ApiException) {
            authorizationLogger.logGoogleLoginError("StatusCode: ${e.statusCode}. ${e.message}")
            // Only a status code equal to RESULT_CANCELED counts as a cancellation, and every
            // other code is reported as an error carrying the exception.
            if (e.statusCode == Status.RESULT_CANCELED.statusCode) {
                loginTracker.trackLoginError(LoginErrorType.GOOGLE_CANCELLED)
                socialTracker.trackEvent(SocialTrackerEvent.SignInCancelled)
                val result = SocialLoginResult.Cancelled(SocialProviderType.GOOGLE)
                resultHandler.invoke(SingleLiveEvent(result))
            } else {
                loginTracker.trackLoginError(LoginErrorType.GOOGLE_API)
                socialTracker.trackEvent(SocialTrackerEvent.SignInFailed(config))
                val result = SocialLoginResult.Error(SocialProviderType.GOOGLE, e)

                resultHandler.invoke(SingleLiveEvent(result))
            }
        }
        // Any result with REQUEST_CODE is reported as consumed, whether it succeeded or failed.
        return true
    }

    // Results are wrapped in SingleLiveEvent before they reach this handler.
    private var resultHandler: (SingleLiveEvent<SocialLoginResult>) -> Unit = {}

    override fun setResultListener(b: (SingleLiveEvent<SocialLoginResult>) -> Unit) {
        resultHandler = b
    }

    private companion object {
        /**
         * Marks the sign-in request so that handleActivityResult can recognise its result.
         */
        private const val REQUEST_CODE = 9001
    }
}
