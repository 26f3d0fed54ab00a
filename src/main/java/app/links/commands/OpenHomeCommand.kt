/*
 * Reads nothing from the incoming link: handle() only registers a block that routes the context it
 * is given to a fresh ResetPasswordDestination.
 */
package app.links.commands

import account.destination.ResetPasswordDestination
import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter

/**
 * Defines a command that redirects to a [ResetPasswordDestination]
 */
class OpenHomeCommand(private val navigator: DestinationRouter) : DeepLinkHandler() {

    override fun handle() {
        setContextBlock(
            block = {
                this@OpenHomeCommand.navigator.route(
                    it,
                    ResetPasswordDestination(),
                )
            },
        )
    }
}
