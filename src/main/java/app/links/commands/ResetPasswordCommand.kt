package app.links.commands

import account.destination.ChangePasswordDestination
import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter

/**
 * Defines a command for handling the reset password deep link.
 * The reset token is read from the `resetToken` or `token` query parameter.
 */

class ResetPasswordCommand(
    private val navigator: DestinationRouter,
) : DeepLinkHandler() {

    /**
     * Property names double as query keys, so these read `resetToken` and `token`.
     */
    private val resetToken: String? by queryParam()
    private val token: String? by queryParam()

    override fun handle() {
        setContextBlock {
            // When both parameters are missing, an empty token is passed on rather than null.
            this@ResetPasswordCommand.navigator.route(
                it,
                ChangePasswordDestination((resetToken ?: token).orEmpty()),
            )
        }
    }
}
