/*
 * When handle() runs, it registers a block that routes the context it receives to a new
 * CookiesPolicyDeepLink, reading nothing from the link.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import legal2.CookiesPolicyDeepLink

/**
 * Defines a command that redirects to a [CookiesPolicyDeepLink]
 */
class OpenAccountCommand(
    val navigator: DestinationRouter,
) : DeepLinkHandler() {
    override fun handle() {
        setContextBlock {
            this@OpenAccountCommand.navigator.route(it, CookiesPolicyDeepLink())
        }
    }
}
