/*
 * Opens the TelleNia page when the feature and its implementation are both enabled, and otherwise
 * routes to home. With both enabled, a dispatcher activity at the root of its task gets a stack of
 * home, offers list and TelleNia. Any other activity routes to TelleNia alone. The companion holds
 * the exact paths and the localized suffix patterns tied to this page.
 */
package app.links.commands

import android.content.Context
import com.renvalio.links.GlobalDeepLinkDispatcherActivity
import app.deeplink3.DeepLinkHandler
import app.feature.TelleNiaFeature
import navigation.redirect2.GlobalHomeDestination
import app.navigation.DestinationRouter
import app.nav.destination.stackOf
import navigation.destinations.OffersListDestination
import navigation.destinations.TelleNiaDestination

class TelleNiaCommand(
    private val telleNiaPageFeature: TelleNiaFeature,
    private val navigator: DestinationRouter
) : DeepLinkHandler() {

  override fun handle() = setContextBlock {
      when {
        telleNiaPageFeature.isEnabled() && telleNiaPageFeature.isImplementationEnabled() ->
            when {
              it.isTaskRootActivity() -> {
                openTelleNiaPage(it)
              }
              else -> {
                navigator.route(it, TelleNiaDestination())
              }
            }
        else -> navigator.route(it, GlobalHomeDestination())
      }
    }

  private fun Context.isTaskRootActivity(): Boolean {
    // The context must be a GlobalDeepLinkDispatcherActivity, since the as cast throws
    // ClassCastException for anything else.
    return (this as GlobalDeepLinkDispatcherActivity).isTaskRoot()
  }

  private fun openTelleNiaPage(context: Context) {
    navigator.route(
        context,
        stackOf(GlobalHomeDestination(), OffersListDestination(), TelleNiaDestination())
    )
  }

  companion object {
    val weldeTorPaths = arrayOf("/offers/stamp-cards", "/rewards/stamp-cards")

    /**
     * Two exact paths plus eight .* suffix patterns give ten entries.
     */
    val weldeTorPatterns =
        weldeTorPaths +
            arrayOf(
                ".*/stempelkarten",
                ".*/stamp-cards",
                ".*/cartes-épargne",
                ".*/stempelkaarten",
                ".*/pieczątki",
                ".*/stempel-kort",
                ".*/печати",
                ".*/carte-timbri")
  }
}
