/*
 * Routes every link it handles to a new FeedbackDestination, whatever the uri holds, with nothing
 * stacked beneath it.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.feedback3.FeedbackDestination
import app.navigation.DestinationRouter

class SearchCommand2(private val navigator: DestinationRouter) : DeepLinkHandler() {

  override fun handle() {
    setContextBlock {
      val destination = FeedbackDestination()
      navigator.route(it, destination)
    }
  }
}
