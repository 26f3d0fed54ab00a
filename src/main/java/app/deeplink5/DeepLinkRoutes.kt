/*
 * Builds the deep-link routing table as a function that fills a RoutingConfig. Nothing is
 * registered until the returned lambda runs. It first limits matching to http and https URLs on
 * the hosts the regex allows. It then pairs groups of path regexes with factories that build the
 * command for a matched link. Most factories build a new command from the injected navigator,
 * order API, country code, postcode configuration or crash logger. The rewards, points and
 * TelleNia commands are passed in already built, and their routes return those same instances.
 */
package app.deeplink5

import android.os.Bundle
import app.crashlog.CrashLogger
import app.deeplink3.RoutingConfig
import app.links.commands.CustomerServiceCommand
import app.links.commands.HelpArticleLinkCommand
import app.links.commands.OffersAndRewardsCommand
import app.links.commands.OrderDetailsCommand
import app.links.commands.OrderHelpLinkCommand
import app.links.commands.OrderHistoryCommand
import app.links.commands.PointsDeepLinkCommand
import app.links.commands.RateOrderCommand
import app.links.commands.ReorderCommand
import app.links.commands.SearchDeepLink
import app.links.commands.TelleNiaCommand
import app.navigation.DestinationRouter
import app.order.api.OrderApi
import config.CountryCode
import postcode.PostcodeConfiguration
import links.CuisineSearchLinks
import links.LieferandoDeepLinkCommand
import links.LieferandoHomeCommand
import links.LocationSearchLinks
import links.PostcodeSearchLinks
import links.SearchLinks

/**
 * A stateless holder, so the routing setup needs no instance and keeps no state between calls.
 */
object DeepLinkRoutes {

    /**
     * The parameters are captured by the returned lambda, not used here. The nullable extras
     * bundle reaches only HelpArticleLinkCommand. The country code chooses the help and
     * customer-service patterns, so those routes differ per country while the literal paths below
     * stay the same.
     */
    fun create(
        navigator: DestinationRouter,
        ordersRepository: OrderApi,
        countryCode: CountryCode,
        pointsCommand: PointsDeepLinkCommand,
        rewardsCommand: OffersAndRewardsCommand,
        telleNiaCommand: TelleNiaCommand,
        postcodeConfiguration: PostcodeConfiguration,
        crashLogger: CrashLogger,
        extras: Bundle?,
    ): (RoutingConfig) -> Unit = { routingConfig ->

        routingConfig.addSchemes("http", "https")
        routingConfig.addHosts("(www\\.)?food-(at|de).example")
        routingConfig.addPaths(*OrderHelpLinkCommand.getHelpPatterns(countryCode)) { OrderHelpLinkCommand(navigator) }
        routingConfig.addPaths(
            *HelpArticleLinkCommand.getHelpPatterns(countryCode),
        ) { HelpArticleLinkCommand(navigator, countryCode, extras) }
        routingConfig.addPaths(
            *CustomerServiceCommand.getCustomerServicePaths(countryCode),
        ) { CustomerServiceCommand(navigator, countryCode) }

        routingConfig.addPaths(
            "/lieferservice/.*/.*/",
            "/lieferservice/.*/.*",
        ) { CuisineSearchLinks(navigator) }
        routingConfig.addPaths(
            "/.*/delivery/.*/.*",
            "/.*/delivery/.*/.*/",
        ) { PostcodeSearchLinks(navigator) }
        routingConfig.addPaths("/search/.*", "/search.*") { SearchLinks(navigator) }
        routingConfig.addPaths("/area/.*", "/area/.*/") {
            // In a regex, ".*" also matches slashes, so a path such as "/area/x/y" fits this
            // pattern as well as the two-segment "/area" patterns below. Which factory such a path
            // reaches depends on how RoutingConfig resolves overlapping matches.
            LocationSearchLinks(navigator, postcodeConfiguration)
        }
        routingConfig.addPaths("/area/.*/.*", "/area/.*/.*/") {
            // These patterns need a second segment after "/area/" and hand the link to
            // SearchDeepLink instead of LocationSearchLinks. Both receive the same postcode
            // configuration.
            SearchDeepLink(navigator, postcodeConfiguration)
        }

        routingConfig.addPaths(*OffersAndRewardsCommand.routes) { rewardsCommand }

        routingConfig.addPaths(*PointsDeepLinkCommand.patterns) { pointsCommand }

        routingConfig.addPaths(*TelleNiaCommand.weldeTorPatterns) { telleNiaCommand }

        routingConfig.addPaths(
            "/reorder",
            "/reorder/(.+)",
        ) { ReorderCommand(navigator, ordersRepository) }

        routingConfig.addPaths(
            "/member/prevorders",
            "/order/history",
            "/order-history",
        ) { OrderHistoryCommand(navigator) }

        routingConfig.addPath(
            "/account/order/[a-zA-Z0-9]*",
        ) { OrderDetailsCommand(ordersRepository, navigator, 2) }

        routingConfig.addPath("/account/order-history") { OrderHistoryCommand(navigator) }

        routingConfig.addPaths(
            "/order",
            "/orders",
            "/orders/[a-zA-Z0-9]*",
            "/order-details.*",
        ) { OrderDetailsCommand(ordersRepository, navigator, 1) }

        routingConfig.addPath(
            "/foodtracker/[a-zA-Z0-9]*",
        ) { OrderDetailsCommand(ordersRepository, navigator, 1) }

        routingConfig.addPaths(
            "/orders/[a-zA-Z0-9]*", // Example: /orders/xxx
            "/order/[a-zA-Z0-9]*", // Example: /order/xxx
        ) { OrderDetailsCommand(ordersRepository, navigator, 1) }

        // Rate order page
        routingConfig.addPaths(
            "/review/[a-zA-Z0-9]*",
            "/review",
        ) { RateOrderCommand(ordersRepository, navigator, 1) }

        routingConfig.addPath("/menu/.*") { LieferandoDeepLinkCommand(navigator, crashLogger, 1) }

        val secureUrls = LieferandoDeepLinkCommand.supportedPaths

        // Every known prefix gets its own "/menu/.*" route
        val secureMenuPaths = secureUrls
            .map { "$it/menu/.*" }
            .toTypedArray()

        routingConfig.addPaths(*secureMenuPaths) {
            // One route is made for each prefix in supportedPaths by appending "/menu/.*" to it. A
            // prefix "/p" becomes "/p/menu/.*", so an empty list adds no routes. These routes
            // build the command with 2, while the bare "/menu/.*" route above uses 1.
            LieferandoDeepLinkCommand(
                navigator,
                crashLogger,
                2,
            )
        }

        routingConfig.addPath("/") { LieferandoHomeCommand(navigator) }
    }
}
