/*
 * Routes a deep link to the global home destination. When the URI fragment equals "signin"
 * (ignoring case), it also launches a coroutine that resolves a GroupOrderSession into
 * homeSettings.
 */
package links

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import navigation.redirect2.GlobalHomeDestination
import app.order.session.GroupOrderSession
import kotlinx.coroutines.launch

class LieferandoHomeCommand(
    private val navigator: DestinationRouter
) : DeepLinkHandler() {

    private var homeSettings: GroupOrderSession? = null

    override fun handle() {
        // A "signin" fragment additionally resolves a GroupOrderSession.
        if (uri.fragment.equals("signin", true)) {
            // The resolve runs in a launched coroutine, so homeSettings may still be null when the
            // context block routes home.
            launch {
                homeSettings =
                    controller.resolve(this@LieferandoHomeCommand, GroupOrderSession::class)
            }
        }
        setContextBlock { context ->
            navigator.route(
                context,
                GlobalHomeDestination()
            )
        }
    }
}
