/*
 * Dagger module that wires Smart Lock credential handling for an activity. The client provider
 * returns a no-op client under UI tests; otherwise it builds a real client and registers it as
 * both connection callback and failure listener on the optional GoogleApiClient builder. The
 * credential read flow works through a proxy fragment found by tag, reading results from its
 * channel and launching resolution intents from it.
 */
package smartlock

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.GoogleApiClient
import com.renvalio.smartlock.SmartLockProxyFragment
import holders.AutofillSupport
import holders.CredentialReadFlow
import holders.CredentialsApiWrapper
import holders.NoOpSmartLockClient
import holders.SmartLockClient
import holders.SmartLockClientImpl
import holders.SmartLockSaveResolver
import app.analytics2.AnalyticsListener
import app.crashlog.CrashLogger
import app.smartlock.SmartLockTracker
import app.util3.Toaster
import appconfig.AppComponentConfig
import coroutines.DefaultCoroutineContexts
import credentials.CredentialsHolder
import dagger.Module
import dagger.Provides
import di.generic.SmartLockLogger
import googleapi.GoogleApiConnector
import javax.inject.Singleton
import com.google.android.gms.auth.api.credentials.Credentials
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow

@Module
object SmartLockModule {

    @Provides
    @Singleton
    fun createSmartLockController(
        activity: Activity,
        credentialsApiWrapper: CredentialsApiWrapper,
        crashLogger: CrashLogger,
        googleApiClientBuilder: GoogleApiClient.Builder?,
        safeGoogleApiClient: GoogleApiConnector,
        smartLockSaveResolver: SmartLockSaveResolver,
        toaster: Toaster,
        appComponentConfig: AppComponentConfig,
        smartLockLogger: SmartLockLogger
    ): SmartLockClient {

        // Under UI tests the builder gets no listeners, and none of the other injected
        // dependencies reach a client.
        if (appComponentConfig.isRunningUiTest) {
            return NoOpSmartLockClient()
        }

        // The cast throws ClassCastException if the bound Activity is not a FragmentActivity.
        return SmartLockClientImpl(
            activity as FragmentActivity,
            credentialsApiWrapper,
            crashLogger,
            smartLockLogger,
            safeGoogleApiClient,
            smartLockSaveResolver,
            toaster
        ).apply {
            // When the builder is null, the client is still returned but is not registered for
            // connection events here.
            googleApiClientBuilder?.addConnectionCallbacks(this)
            googleApiClientBuilder?.addOnConnectionFailedListener(this)
        }
    }

    @Provides
    fun createCredentialsRequester(activity: Activity): CredentialReadFlow {
        val proxyFragmentTag = "SmartLockProxyFragmentTag"
        // The lookup runs once, when this is provided, so a fragment added later is not seen; a
        // fragment with this tag but another type makes the cast throw.
        val smartLockProxyFragment = (activity as FragmentActivity)
            .supportFragmentManager.findFragmentByTag(proxyFragmentTag) as SmartLockProxyFragment?
        val credentialsClient = Credentials.getClient(activity)
        val credentialsHolder: CredentialsHolder = CredentialsHolder(credentialsClient)

        return CredentialReadFlow(
            DefaultCoroutineContexts,
            {
                // With no fragment, the flow is empty, so a collector completes at once without a
                // result.
                smartLockProxyFragment?.resultChannel?.receiveAsFlow() ?: emptyFlow()
            },
            { intentSender ->
                smartLockProxyFragment?.let {
                    // Launching is skipped while the fragment is not added; a null intentSender
                    // throws from the !! assertion.
                    if (it.isAdded) {
                        it.startIntentSenderForResult(intentSender!!, 10, null, 0, 0, 0, null)
                    }
                }
            },
            credentialsHolder
        )
    }

    @Provides
    @Singleton
    fun createSaveResolver(autofillSupport: AutofillSupport) = SmartLockSaveResolver(autofillSupport)

    @Provides
    @Singleton
    fun createSmartLockAnalytics(eventLogger: AnalyticsListener): SmartLockTracker {
        return SmartLockTracker(eventLogger, DefaultCoroutineContexts)
    }
}
