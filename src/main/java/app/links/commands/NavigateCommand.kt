/*
 * Routes the deep link to the privacy policy destination through the router once the context block
 * runs.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import legal2.PrivacyPolicyDeepLink

class NavigateCommand(val navigator: DestinationRouter) : DeepLinkHandler() {

    override fun handle() {
        setContextBlock { context ->
            navigator.route(context, PrivacyPolicyDeepLink)
        }
    }
}
