/*
 * Routes every link it handles to GlobalHomeDestination alone, without reading the uri.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import navigation.redirect2.GlobalHomeDestination
import app.navigation.DestinationRouter

class HomeCommand(private val navigator: DestinationRouter) : DeepLinkHandler() {

  override fun handle() = setContextBlock {
      navigator.route(it, GlobalHomeDestination())
    }
}
