/*
 * Builds a configurator for account deep links on custom schemes matching meals-(.+) with the
 * account host: the login and register paths share one command, and reset-password opens home
 * through OpenHomeCommand.
 */
package app.deeplink5

import app.deeplink3.RoutingConfig
import app.links.commands.AccountLoginOrRegisterCommand
import app.links.commands.OpenHomeCommand
import app.navigation.DestinationRouter

object AccountRoutes {
    fun createRouter(
        navigator: DestinationRouter,
    ): (RoutingConfig) -> Unit = {
        it.apply {
            addSchemes(
                "meals-(.+)",
            )
            addHosts(
                "account",
            )
            addPaths("/login", "/register") { AccountLoginOrRegisterCommand(navigator) }
            addPath("/reset-password") { OpenHomeCommand(navigator) }
        }
    }
}
