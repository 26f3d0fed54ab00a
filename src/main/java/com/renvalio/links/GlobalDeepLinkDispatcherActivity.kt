/*
 * Receives deep-link intents and hands them to GlobalDeepLinkIntegration once dependencies are
 * injected and a boolean from dorreRio first emits true. The activity registers itself as the
 * integration's listener. When the integration calls onDone, logged-in users get showProgress
 * directly, while others are routed to a login destination; that login's result then picks
 * showProgress or hideProgress. Intents that arrive while the activity already exists bypass the
 * flag wait and go straight to handleNewIntent.
 */
package com.renvalio.links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import auth.AuthStateProvider
import app.deeplink4.DeepLinkComponent
import app.deeplink4.DeepLinkComponent2
import app.crashlog.CrashLogger
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import app.client.config.FeatureConfiguration
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import account.destination.LoginDestination
import markers.ActivityMarker
import app.navigation.Destination
import app.navigation.DestinationRouter
import app.util3.NetworkStatus
import app.nav.destination.registerResult
import app.splash.api.SplashFeatureMarker

public class GlobalDeepLinkDispatcherActivity : FragmentActivity(),
    GlobalDeepLinkIntegration.IntegrationListener, ActivityMarker, SplashFeatureMarker {

    @Inject
    public lateinit var injector: NetworkStatus

    @Inject
    public lateinit var crashLogger: CrashLogger

    @Inject
    public lateinit var globalDeepLinkIntegration: GlobalDeepLinkIntegration

    @Inject
    public lateinit var dorreRio: FeatureConfiguration

    @Inject
    public lateinit var authStateProvider: AuthStateProvider

    @Inject
    public lateinit var navigator: DestinationRouter

    private val component: DeepLinkComponent2 by managedComponent {
        DeepLinkComponent.builder()
            .setContainer(application.unwrapValue())
            .setActivity(this)
            .build()
    }
    /**
     * Assigned in onCreate and read by onDone, so onDone must not fire before onCreate has
     * assigned it, or the lateinit access throws.
     */
    private lateinit var loginDestinationForResult: Destination

    override fun onDone() {
        if (authStateProvider.isLoggedIn()) {
            globalDeepLinkIntegration.showProgress()
        } else {
            navigator.route(this, loginDestinationForResult)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, since every @Inject field is lateinit and throws if read
        // before injection.
        component.inject(this)
        // Replaces the no-op default so the integration's GroupOrderSession observation reaches
        // onDone here.
        globalDeepLinkIntegration.listener = this
        lifecycleScope.launchWhenCreated {
            // Suspend until the flag emits true before handling the launch intent
            dorreRio.observeBoolean().first { it }
            processLaunchIntent()
        }

        loginDestinationForResult = LoginDestination().registerResult(this) {
            // RESULT_OK marks the requirement as required; a cancelled or failed login submits it
            // as not required.
            if (it.resultCode == Activity.RESULT_OK) {
                globalDeepLinkIntegration.showProgress()
            } else {
                globalDeepLinkIntegration.hideProgress()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The integration only stores this intent and resets its controller; routing waits for the
        // controller's next Pending event.
        globalDeepLinkIntegration.handleNewIntent(intent)
    }

    /**
     * Suspends because onActivityCreate awaits intent validation.
     */
    private suspend fun processLaunchIntent() {
        globalDeepLinkIntegration.onActivityCreate(intent)
    }

}
