package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import app.order.session.GroupOrderSession
import kotlinx.coroutines.launch
import navigation.redirect2.GlobalHomeDestination

/**
 * Defines a  command for handling the account login or register deep links.
 * The destinations will redirect to a [GlobalHomeDestination]
 */
class AccountLoginOrRegisterCommand(
    private val navigator: DestinationRouter,
) : DeepLinkHandler() {

    /**
     * Stored but never read; routing does not wait for this session.
     */
    private var account: GroupOrderSession? = null

    override fun handle() {
        launch {
            // Resolved in the background, while the context block routes without waiting for it.
            account = controller.resolve<GroupOrderSession>(this@AccountLoginOrRegisterCommand)
        }
        setContextBlock {
            this@AccountLoginOrRegisterCommand.navigator.route(it, GlobalHomeDestination())
        }
    }
}
