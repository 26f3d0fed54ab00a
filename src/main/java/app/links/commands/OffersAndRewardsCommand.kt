package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import navigation.destinations.OffersListDestination

/**
 * Defines a command for handling the shortcut destinations: /rewards | /offers
 */
class OffersAndRewardsCommand(
    private val navigator: DestinationRouter,
) : DeepLinkHandler() {

    /**
     * Both shortcut paths lead to the same offers list.
     */
    override fun handle() {
        setContextBlock(
            block = {
                this@OffersAndRewardsCommand.navigator.route(
                    it,
                    OffersListDestination(),
                )
            },
        )
    }

    /**
     * Paths that should reach this command; adding one here changes nothing unless it is also
     * registered.
     */
    companion object {

        /**
         * Shortcuts destinations for Offers: /offers | /rewards
         */
        val routes = arrayOf("/offers", "/rewards")
    }
}
