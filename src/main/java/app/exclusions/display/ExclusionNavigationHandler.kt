/*
 * Handles dialog events from the exclusions screen: a Dismiss event routes to the privacy policy
 * deep link, and every other event is ignored.
 */
package app.exclusions.display

import javax.inject.Inject
import android.content.Context
import app.norvirex.DialogEvent
import app.navigation.DestinationRouter
import legal2.PrivacyPolicyDeepLink

class ExclusionNavigationHandler @Inject constructor(private val navigator: DestinationRouter) {

  fun handleNavigationEvent(
    context: Context,
    navigationEvent: DialogEvent
  ) {
    when (navigationEvent) {
      DialogEvent.Dismiss -> navigator.route(
        context,
        PrivacyPolicyDeepLink
      )
      else -> Unit
    }
  }
}
