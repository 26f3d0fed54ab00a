/*
 * Assembles the deep link routing for one activity. createRouterBuilder gathers the grouped route
 * sets and the single scheme-and-host routes into one router builder, tied to the activity's view
 * model store. createDeepLinkRouter then wraps that builder, together with campaign tracking,
 * crash logging, navigation and intent validation, in a GlobalDeepLinkIntegration. Each single
 * route comes from buildRoute, which registers nothing until its returned function receives a
 * RoutingConfig. Both factories need the activity to be a FragmentActivity, and the route sets
 * read the launching intent's extras at the moment the builder is created.
 */
package app.deeplink4

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.basket4.BasketRepository
import app.crashlog.CrashLogger
import app.deeplink3.DeepLinkHandler
import app.deeplink3.DeepLinkRouterController
import app.deeplink3.RoutingConfig
import app.deeplink5.AccountRoutes
import app.deeplink5.AppRoutes
import app.deeplink5.DeepLinkRoutes
import app.deeplink5.InternalAppRoutes
import app.deeplink5.RestaurantRoutes
import app.feature.DineInMenuFeature
import app.feature.LanraLiaFeature
import app.feature.MenuGroupOrderParticipantFeature
import app.links.commands.AccountCommand
import app.links.commands.DeepLinkOrderDetailsCommand
import app.links.commands.DefaultDeepLinkCommand
import app.links.commands.HomeCommand
import app.links.commands.LanraLiaCommand
import app.links.commands.NavigateCommand
import app.links.commands.OffersAndRewardsCommand
import app.links.commands.OpenAccountCommand
import app.links.commands.OpenSettingsCommand
import app.links.commands.OrderHistoryCommand
import app.links.commands.PointsDeepLinkCommand
import app.links.commands.ReorderCommand
import app.links.commands.ResetPasswordCommand
import app.links.commands.RestaurantSearchCommand
import app.links.commands.RewardsCommand
import app.links.commands.SearchCommand2
import app.links.commands.TelleNiaCommand
import app.links.validation.ValidateDeeplinkIntent
import app.navigation.DestinationRouter
import app.order.api.OrderApi
import postcode.PostcodeConfiguration
import app.preferences.AppPreferences
import appconfig.AppComponentConfig
import com.renvalio.links.GlobalDeepLinkIntegration
import config.CountryCode
import deeplink.adjust.AdjustCampaignTracker
import java.time.Clock

object DeepLinkModule {
    /**
     * A UTC system clock means times read from it do not depend on the device's time zone setting.
     */
    fun provideClock(): Clock = Clock.systemUTC()

    /**
     * Every route shares the one navigator. The grouped sets AppRoutes and DeepLinkRoutes get the
     * intent extras as they stand when this call runs, so extras changed later are not seen.
     * Android returns null for those extras when the intent has none.
     */
    fun createRouterBuilder(
        config: AppComponentConfig,
        activity: Activity,
        countryCode: CountryCode,
        ordersRepository: OrderApi,
        crashLogger: CrashLogger,
        menuDineInFeature: DineInMenuFeature,
        menuValviVanParticipantFeature: MenuGroupOrderParticipantFeature,
        lanraLiaFeature: LanraLiaFeature,
        navigator: DestinationRouter,
        pointsCommand: PointsDeepLinkCommand,
        telleNiaCommand: TelleNiaCommand,
        postcodeConfiguration: PostcodeConfiguration,
        renvaLioPreferences: AppPreferences,
        accountCreditCommand: RewardsCommand,
        rewardsCommand: OffersAndRewardsCommand,
        basketRepository: BasketRepository
    ): DeepLinkRouterController.DeepLinkRouterBuilder {
        // The cast throws ClassCastException for any other Activity. After it, Kotlin smart-casts
        // activity, which is why viewModelStore can be read below.
        activity as FragmentActivity
        // The routes go in as one vararg spread of RoutingConfig consumers. The returned builder's
        // enabled flag is set from the build config's debug flag.
        return DeepLinkRouterController.DeepLinkRouterBuilder(
            activity.viewModelStore, *arrayOf<(RoutingConfig) -> Unit>(
                AppRoutes.createRouter(
                    navigator,
                    ordersRepository,
                    countryCode,
                    telleNiaCommand,
                    crashLogger,
                    menuDineInFeature,
                    menuValviVanParticipantFeature,
                    postcodeConfiguration,
                    accountCreditCommand,
                    rewardsCommand,
                    basketRepository,
                    activity.intent.extras
                ),
                DeepLinkRoutes.create(navigator,
                    ordersRepository,
                    countryCode,
                    pointsCommand,
                    rewardsCommand,
                    telleNiaCommand,
                    postcodeConfiguration,
                    crashLogger,
                    activity.intent.extras
                ),
                InternalAppRoutes.createRouter(navigator, renvaLioPreferences),
                RestaurantRoutes.createRouter(navigator, crashLogger),
                AccountRoutes.createRouter(navigator ),
                buildRoute(SchemeAndHost("just-eat-(.+)", "home")) {
                    // Each factory lambda builds a fresh command whenever it is invoked, not once
                    // when the routes are set up.
                    HomeCommand(navigator)
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "serp")) {
                    // Both the "serp" host and the "search" host below lead to
                    // RestaurantSearchCommand.
                    RestaurantSearchCommand(navigator)
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "search")) {
                    RestaurantSearchCommand(navigator)
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "orders")) {
                    OrderHistoryCommand(
                        navigator
                    )
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "order")) {
                    DeepLinkOrderDetailsCommand(
                        navigator
                    )
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "resetpassword")) {
                    ResetPasswordCommand(
                        navigator
                    )
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "reorder")) {
                    ReorderCommand(
                        navigator,
                        ordersRepository
                    )
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "cookiespolicy")) {
                    OpenAccountCommand(
                        navigator
                    )
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "privacypolicy")) {
                    NavigateCommand(navigator)
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "termsandconditions")) {
                    OpenSettingsCommand(
                        navigator
                    )
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "app-settings")) {
                    AccountCommand(navigator)
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "offers-list")) {
                    // Unlike the other routes, this one reuses the injected
                    // OffersAndRewardsCommand instance and does not build a new one per call.
                    rewardsCommand
                },
                buildRoute(SchemeAndHost("just-eat-(.+)", "lanralia")) {
                    LanraLiaCommand(
                        navigator,
                        lanraLiaFeature
                    )
                },
                buildRoute(SchemeAndHost("just-eat-at", "punkteterms")) {
                    // This route and the next use a fixed scheme instead of the capture-group
                    // pattern, so each one binds exactly one scheme-and-host pair.
                    DefaultDeepLinkCommand(navigator)
                },
                buildRoute(SchemeAndHost("just-eat-de", "punkteterms")) {
                    DefaultDeepLinkCommand(navigator)
                },
                buildRoute(SchemeAndHost("just-eat-uk", "in-app-feedback")) {
                    // A fixed scheme again: "in-app-feedback" is registered only under
                    // "just-eat-uk".
                    SearchCommand2(navigator)
                }
            )
        ).setEnabled(config.buildConfig.isDebug)
    }

    /**
     * Builds nothing itself. It only hands the router builder from createRouterBuilder and its
     * collaborators to GlobalDeepLinkIntegration.
     */
    fun createDeepLinkRouter(
        activity: Activity,
        deepLinkRouterControllerBuilder: DeepLinkRouterController.DeepLinkRouterBuilder,
        campaignInfoTracker: AdjustCampaignTracker?,
        crashLogger: CrashLogger?,
        navigator: DestinationRouter,
        validateDeeplinkIntent: ValidateDeeplinkIntent
    ): GlobalDeepLinkIntegration {
        // This fails fast with ClassCastException when the activity is not a FragmentActivity, and
        // it smart-casts the activity passed to the constructor.
        activity as FragmentActivity
        // The tracker and logger parameters are nullable, but the !! operators throw
        // NullPointerException if either one is null, so callers must supply both.
        return GlobalDeepLinkIntegration(
            activity,
            campaignInfoTracker!!,
            crashLogger!!,
            navigator,
            validateDeeplinkIntent,
            deepLinkRouterControllerBuilder
        )
    }

    /**
     * Being a data class, it compares by scheme and host. Here it only pairs the two strings for
     * buildRoute.
     */
    private data class SchemeAndHost(val scheme: String, val host: String)

    // Matches any path on the given scheme and host and hands it to the command.
    private fun buildRoute(schemeAndHost: SchemeAndHost, command: () -> DeepLinkHandler): (RoutingConfig) -> Unit {
        /**
         * Returns a closure instead of registering anything now. For example, the "home" route,
         * when applied, adds the scheme "just-eat-(.+)", the host "home" and the path ".*" to the
         * config.
         */
        return { routingConfig ->
            routingConfig.addSchemes(schemeAndHost.scheme)
            routingConfig.addHosts(schemeAndHost.host)
            // The command factory goes in uninvoked, so the routing config decides when a handler
            // is created.
            routingConfig.addPath(".*", command)
        }
    }
}
