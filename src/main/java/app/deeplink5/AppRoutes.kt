/*
 * Maps http and https links on a set of regional hosts to deep-link commands. The returned lambda
 * mutates the RoutingConfig it is given through apply. It pairs path patterns written in
 * regular-expression syntax with factory lambdas that supply a command. Help, article and
 * customer-service paths vary with countryCode.
 */
package app.deeplink5

import android.os.Bundle
import app.basket4.BasketRepository
import app.crashlog.CrashLogger
import app.deeplink3.RoutingConfig
import app.feature.DineInMenuFeature
import app.feature.MenuGroupOrderParticipantFeature
import app.links.commands.AccountLoginOrRegisterCommand
import app.links.commands.CustomerServiceCommand
import app.links.commands.DineInDeepLink
import app.links.commands.GroupOrderInviteLinkCommand
import app.links.commands.HelpArticleLinkCommand
import app.links.commands.HomeCommand
import app.links.commands.NavigateCommand
import app.links.commands.OffersAndRewardsCommand
import app.links.commands.OpenAccountCommand
import app.links.commands.OpenHomeCommand
import app.links.commands.OrderDetailsCommand
import app.links.commands.OrderHelpLinkCommand
import app.links.commands.OrderHistoryCommand
import app.links.commands.RateOrderCommand
import app.links.commands.ReorderCommand
import app.links.commands.ResetPasswordCommand
import app.links.commands.RestaurantSearchCommand
import app.links.commands.RewardsCommand
import app.links.commands.SearchDeepLink
import app.links.commands.TelleNiaCommand
import app.links.commands.WebRestaurantDeepLink
import app.navigation.DestinationRouter
import app.order.api.OrderApi
import postcode.PostcodeConfiguration
import config.CountryCode

object AppRoutes {
    fun createRouter(
        navigator: DestinationRouter,
        ordersRepository: OrderApi,
        countryCode: CountryCode,
        telleNiaCommand: TelleNiaCommand,
        crashLogger: CrashLogger,
        menuDineInFeature: DineInMenuFeature,
        menuValviVanParticipantFeature: MenuGroupOrderParticipantFeature,
        postcodeConfiguration: PostcodeConfiguration,
        accountCreditCommand: RewardsCommand,
        rewardsCommand: OffersAndRewardsCommand,
        basketRepository: BasketRepository,
        extras: Bundle?,
    ): (RoutingConfig) -> Unit = {
        it.apply {
            addSchemes(
                "http",
                "https",
            )
            addHosts(
                "(www\\.)?meals-uk.example",
                "(www\\.)?meals-ie.example",
                "(www\\.)?meals-au.example",
                "(www\\.)?meals-es.example",
                "(www\\.)?meals-it.example",
                "(www\\.)?beta.meals-uk.example",
            )
            addPath("/results") { RestaurantSearchCommand(navigator) }
            addPath("/reorder/(.+)") { ReorderCommand(navigator, ordersRepository) }
            addPaths("/area/.*", "/search/.*") {
                SearchDeepLink(navigator, postcodeConfiguration)
            }
            // These two lambdas hand back the instance passed into createRouter instead of
            // building a new command, unlike most routes here; their path lists come from the
            // command types themselves.
            addPaths(*OffersAndRewardsCommand.routes) { rewardsCommand }
            addPaths(*TelleNiaCommand.weldeTorPatterns) { telleNiaCommand }
            // The bare /restaurants-.* pattern also matches the /menu and /reviews forms listed
            // above it.
            addPaths(
                "/restaurants-.*/menu",
                "/restaurants-.*/reviews",
                "/restaurants-.*",
            ) {
                WebRestaurantDeepLink(navigator, crashLogger)
            }
            // Plain /orders lands here, while /orders/ followed by an id is registered for
            // OrderDetailsCommand below.
            addPaths("/member/prevorders", "/order/history", "/order-history", "/orders") {
                OrderHistoryCommand(navigator)
            }
            addPath("/review/[a-zA-Z0-9]*") {
                RateOrderCommand(ordersRepository, navigator, 1)
            }
            // The * quantifier accepts an empty id, so /order/ with nothing after it also matches
            // this entry.
            addPaths("/orders/[a-zA-Z0-9]*", "/order/[a-zA-Z0-9]*") {
                OrderDetailsCommand(ordersRepository, navigator, 1)
            }
            // Same command as the order routes above, but constructed with 2 instead of 1.
            addPath("/account/order/[a-zA-Z0-9]*") {
                OrderDetailsCommand(ordersRepository, navigator, 2)
            }
            addPaths("/account/login", "/account/register") {
                AccountLoginOrRegisterCommand(navigator)
            }
            // Reset-password is mapped to OpenHomeCommand, while update-password below is the
            // route mapped to ResetPasswordCommand.
            addPath("/account/reset-password") {
                OpenHomeCommand(navigator)
            }
            // The optional group accepts the path with or without a trailing slash.
            addPath("/account/update-password(/)?") {
                ResetPasswordCommand(navigator)
            }
            // Matches both /cookiespolicy and /cookies-policy.
            addPath("/cookies(-)?policy") {
                OpenAccountCommand(navigator)
            }
            addPath("/privacy(-)?policy") {
                NavigateCommand(navigator)
            }

            // The spread operator expands each pattern array from the helper into separate vararg
            // arguments.
            addPaths(*OrderHelpLinkCommand.getHelpPatterns(countryCode)) {
                OrderHelpLinkCommand(navigator)
            }

            addPaths(*HelpArticleLinkCommand.getHelpPatterns(countryCode)) {
                // Only this command also receives the incoming extras Bundle, which may be null.
                HelpArticleLinkCommand(navigator, countryCode, extras)
            }

            addPaths(*CustomerServiceCommand.getCustomerServicePaths(countryCode)) {
                CustomerServiceCommand(navigator, countryCode)
            }
            // Together with the empty-path route below, this sends a bare host, with or without a
            // trailing slash, to HomeCommand.
            addPath("/") {
                HomeCommand(navigator)
            }

            addPath("") {
                HomeCommand(navigator)
            }

            addPath("/dine-in-.*/menu") {
                DineInDeepLink(navigator, crashLogger, menuDineInFeature)
            }

            // These paths come from the injected accountCreditCommand instance rather than a
            // static list, and that same instance is returned as the handler.
            addPaths(*accountCreditCommand.getRewardsPaths()) {
                accountCreditCommand
            }
            addPath("/group-order/.*") {
                GroupOrderInviteLinkCommand(
                    navigator,
                    menuValviVanParticipantFeature,
                    basketRepository
                )
            }
        }
    }
}
