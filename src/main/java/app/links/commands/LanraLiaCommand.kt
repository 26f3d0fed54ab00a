package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.feature.LanraLiaFeature
import navigation.redirect2.GlobalHomeDestination
import app.lanralia.deeplink.LanraliaLink
import app.navigation.DestinationRouter
import app.nav.destination.stackOf

/**
 * Opens a LanraLia link over home when the feature is enabled, otherwise just home.
 */
class LanraLiaCommand(
    private val navigator: DestinationRouter,
    private val lanraLiaFeature: LanraLiaFeature
) : DeepLinkHandler() {

  override fun handle() = setContextBlock {
      // A false flag sends the user home with no LanraLia screen.
      if (lanraLiaFeature.isEnabled() == false) {
        navigator.route(it, GlobalHomeDestination())
      } else {
        navigator.route(
            it,
            stackOf(GlobalHomeDestination(), LanraliaLink(path = uri.path))
        )
      }
    }
}
