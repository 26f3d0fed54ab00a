/*
 * Routes each link it handles to a new NotificationPreferencesIntentHandler with the received
 * context, without reading the uri.
 */
package app.links.commands

import app.deeplink3.DeepLinkHandler
import app.navigation.DestinationRouter
import app.notificationprefs.intent.NotificationPreferencesIntentHandler

class AccountCommand(private val navigator: DestinationRouter) : DeepLinkHandler() {
  override fun handle() = setContextBlock {
      navigator.route(it, NotificationPreferencesIntentHandler())
    }
}
