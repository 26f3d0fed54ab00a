/*
 * Turns one incoming intent into a navigation outcome. onActivityCreate validates the intent, then
 * goes home, opens country confirmation, hands off to a browser or, on NoAction, observes the
 * router controller and routes the URI itself. The lazily built controller emits Launch events
 * that run an action and finish the activity, and Pending events that replay an intent stored by
 * handleNewIntent. Its GroupOrderSession activity signal calls listener.onDone, and the host
 * replies through showProgress or hideProgress, which submit the requirement back to the
 * controller. Successful routes are tracked as campaigns, while unmatched ones are logged and fall
 * back to home.
 */
package com.renvalio.links

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import androidx.fragment.app.FragmentActivity
import deeplink.adjust.AdjustCampaignTracker
import deeplink.adjust.CampaignInfo
import com.renvalio.navigation.destinations.branenex.ConfirmCountryDestination
import app.crashlog.CrashLogger
import app.crashlog.logLazily
import navigation.redirect2.GlobalHomeDestination
import app.navigation.DestinationRouter
import app.order.session.GroupOrderSession
import router.DeepLinkRouter.Event
import app.deeplink3.DeepLinkRouterController
import uris.toPlainUri
import app.links.validation.ValidateDeeplinkIntent
import app.links.validation.ValidateDeeplinkIntent.DeeplinkResult

/**
 * Invoking an instance as a function returns the fixed string "GlobalDeepLinkIntegration".
 */
public class GlobalDeepLinkIntegration internal constructor(
    private val activity: FragmentActivity,
    private val deepLinkCampaignInfoTracker: AdjustCampaignTracker,
    private val crashLogger: CrashLogger,
    private val navigator: DestinationRouter,
    private val validateDeeplinkIntent: ValidateDeeplinkIntent,
    private val viewModelBuilder: DeepLinkRouterController.DeepLinkRouterBuilder
) : () -> String by ({ "GlobalDeepLinkIntegration" }) {

    // Chooses the URI to route. The open_direct_payload extra wins over intent data. Data is
    // URL-decoded once before parsing, so "%3F" becomes "?". With neither present, the URI is
    // Uri.EMPTY.
    class DeepLinkData(val intent: Intent) {
        val uri: Uri
        val hasOpenDirectPayload: Boolean

        init {
            var validUri = intent.data ?: Uri.EMPTY
            hasOpenDirectPayload = intent.hasExtra(OPEN_DIRECT_PAYLOAD_KEY)

            validUri = if (hasOpenDirectPayload) {
                Uri.parse(intent.getStringExtra(OPEN_DIRECT_PAYLOAD_KEY))
            } else if (intent.data != null) {
                Uri.parse(Uri.decode(intent.dataString))
            } else {
                validUri
            }

            // Links on the je.app host carry the real link after the host part
            if (validUri.host == "je.app") {
                validUri = Uri.parse(validUri.toString().replace("je.app/", ""))
            }

            uri = validUri
        }
    }

    interface IntegrationListener {
        fun onDone()

        object NoOpIntegrationListener : IntegrationListener {
            override fun onDone() {}
        }
    }

    companion object {
        private const val OPEN_DIRECT_PAYLOAD_KEY = "open_direct_payload"
    }

    // Built on first use, which may be hideProgress, showProgress or handleNewIntent rather than
    // routing.
    private val viewModel: DeepLinkRouterController by lazy { viewModelBuilder.build() }

    var listener: IntegrationListener = IntegrationListener.NoOpIntegrationListener
    // Set by handleNewIntent and consumed at most once by the next Pending event.
    private var pendingIntent: Intent? = null

    internal suspend fun onActivityCreate(intent: Intent) {
        val intentResult = validateDeeplinkIntent(intent)
        when (intentResult) {
            DeeplinkResult.Ignored -> {
                navigator.route(activity, GlobalHomeDestination())
                activity.finish()
            }

            is DeeplinkResult.ChangeCountry -> {
                // The original intent travels with the destination so the link can be handled
                // after the country switch.
                navigator.route(
                    activity,
                    ConfirmCountryDestination(
                        ConfirmCountryDestination.Args.FromDeepLink(
                            countryCodeToSwitchTo = intentResult.countryCode,
                            deepLinkOriginalIntent = intent
                        )
                    )
                )
                activity.finish()
            }

            DeeplinkResult.NoAction -> {
                // Observers are attached before routeIntent, so events produced while routing this
                // URI have a receiver.
                observeViewModel()
                routeIntent(intent)
            }

            is DeeplinkResult.SendToWeb -> {
                // Opens the browser app chosen by the selector with the URI as data. If no browser
                // exists, it goes home instead. Both paths finish this activity.
                val i = Intent.makeMainSelectorActivity(
                    Intent.ACTION_MAIN,
                    Intent.CATEGORY_APP_BROWSER
                )
                i.data = intentResult.uri
                try {
                    activity.startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    navigator.route(activity, GlobalHomeDestination())
                }
                activity.finish()
            }
        }
    }

    internal fun hideProgress() {
        viewModel.submitRequirement(GroupOrderSession(required = false))
    }

    internal fun showProgress() {
        viewModel.submitRequirement(GroupOrderSession(required = true))
    }

    internal fun handleNewIntent(intent: Intent) {
        // Resetting first clears the controller's previous state before the new intent waits for
        // Pending.
        viewModel.reset()
        pendingIntent = intent
    }

    private fun routeIntent(intent: Intent) {
        val link = DeepLinkData(intent)
        logLazily { link.uri.toString() }

        // String?.toBoolean is true only for "true" in any case, so "openOnWeb=TRUE" opens a
        // browser, while "openOnWeb=1" or a missing parameter continues to in-app routing.
        if (link.uri.getQueryParameter("openOnWeb").toBoolean()) {
            val i = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            i.data = link.uri
            try {
                activity.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                navigator.route(activity, GlobalHomeDestination())
            }
            activity.finish()
            return
        }

        val plainUri = toPlainUri(link.uri)
        // A false result means no route matched the plain URI, which leads to logging and the home
        // fallback below.
        val wasHandledSuccessfully = viewModel.routeUri(plainUri)

        if (wasHandledSuccessfully) {
            trackCampaign(link)
        } else {
            // Recorded as a non-fatal exception carrying both the resolved URI and the raw intent.
            crashLogger.recordException(IllegalArgumentException("unhandled deep link: uri:${link.uri}, intent:${link.intent}"))
            navigator.route(activity, GlobalHomeDestination())
            activity.finish()
        }

    }

    private fun observeViewModel() {
        viewModel.observeRoutes(activity) { event ->
            when (event) {
                is Event.Launch -> {
                    event.action(activity)
                    activity.finish()
                    // Suppresses the transition animation only when finishing leaves no activity
                    // below in this task.
                    if (activity.isTaskRoot) {
                        activity.overridePendingTransition(0, 0)
                    }
                }
                is Event.Pending -> {
                    pendingIntent?.let { intent ->
                        Handler().postDelayed({ routeIntent(intent) }, 500L)
                        pendingIntent = null
                    }
                }
            }
        }
        viewModel.observeActivities(activity) {
            when (it) {
                // Only the GroupOrderSession class triggers the callback; any other class is
                // ignored.
                GroupOrderSession::class.java -> {
                    listener.onDone()
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }

    private fun trackCampaign(link: DeepLinkData) {
        // Runs only after a successful route, so unhandled links are never tracked.
        val campaignInfo = CampaignInfo.create(activity, link)
        deepLinkCampaignInfoTracker.trackCampaign(campaignInfo)
    }
}
