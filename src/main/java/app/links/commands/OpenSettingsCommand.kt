/*
 * Reads nothing from the link: handle() registers a block that routes the context it is given to a
 * new TermsAndConditionsDeepLink.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import legal2.TermsAndConditionsDeepLink

/**
 * Defines a command that redirects to a [TermsAndConditionsDeepLink]
 */
class OpenSettingsCommand(
    val navigator: DestinationRouter,
) : DeepLinkHandler() {
    override fun handle() {
        setContextBlock {
            this@OpenSettingsCommand.navigator.route(it, TermsAndConditionsDeepLink())
        }
    }
}
